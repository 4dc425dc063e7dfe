/*
 * Empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

public class NullObject {
}
