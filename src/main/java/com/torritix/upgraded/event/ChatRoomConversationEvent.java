/*
 * Carries one BulletChatBean that is supplied at construction and exposed through a getter and
 * setter. The reference itself is stored, so later changes to that bean show through the getter.
 */
package com.torritix.upgraded.event;

import com.torritix.upgraded.bean.BulletChatBean;

public class ChatRoomConversationEvent {

    private BulletChatBean bulletChatBean;

    public ChatRoomConversationEvent(BulletChatBean bulletChatBean) {
        this.bulletChatBean = bulletChatBean;
    }

    public BulletChatBean getBulletChatBean() {
        return bulletChatBean;
    }

    public void setBulletChatBean(BulletChatBean bulletChatBean) {
        this.bulletChatBean = bulletChatBean;
    }
}
