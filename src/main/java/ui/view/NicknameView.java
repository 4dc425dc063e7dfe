/*
 * Receives the nickname after it has changed.
 */
package ui.view;

import com.zenteno.pengyouwan.ui.base.MvpView;

public interface NicknameView extends MvpView{
    void onNameChanged(String nickname);
}
