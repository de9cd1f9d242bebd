package com.example.a13001.jiujiucomment.event;

/**
 * EventBus event posted when a follow changed, carrying "关注" or "取关".
 */
public class AttentionSuccessEvent {
    private String message;

    /**
     * Subscribers match this event by its class; the text tells follow from unfollow.
     */
    public AttentionSuccessEvent(String message) {
        this.message = message;
    }
}
