package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.DaoLanDetail;

/**
 * Callbacks for the guide map screen: the guide detail with its points.
 */
public interface DaoLanView extends View {

    /**
     * One call delivers the guide together with its points.
     */
    void onSuccess(DaoLanDetail daoLanDetail);

    void onError(String t);
}
