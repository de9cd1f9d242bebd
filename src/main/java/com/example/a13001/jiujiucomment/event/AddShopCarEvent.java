package com.example.a13001.jiujiucomment.event;

/**
 * EventBus event posted when goods were added to the cart or an order was submitted from the cart,
 * carrying a short text of what happened.
 */
public class AddShopCarEvent {
    private String message;

    /**
     * Subscribers match this event by its class, not by the text.
     */
    public AddShopCarEvent(String message) {
        this.message = message;
    }
}
