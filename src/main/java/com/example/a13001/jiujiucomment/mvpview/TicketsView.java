/*
 * Callbacks for ticket views: ticket home, list and detail data, the CommonResult of setting a
 * collect, and the outcome of adding to the shop car, with failures sent as a message to onError.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.Result;
import com.example.a13001.jiujiucomment.beans.TicketDetail;
import com.example.a13001.jiujiucomment.beans.TicketHome;
import com.example.a13001.jiujiucomment.beans.TicketList;

public interface TicketsView extends View {


    void onError(String message);

    void onSuccessSetCollect(CommonResult result);

    void onSuccessGetTicketHome(TicketHome  ticketHome);

    void onSuccessGetTicketList(TicketList ticketList);

    void onSuccessGetTicketDetail(TicketDetail ticketDetail);

    /**
     * Unlike the other action callbacks here, this one takes a Result rather than a CommonResult.
     */
    void onSuccessAddShopCar(Result result);
}
