/*
 * Single-method callback that receives an event object of any type.
 */
package com.zenteno.pengyouwan.ui.mygame;

public interface EventHandler {
    void handle(Object event);
}
