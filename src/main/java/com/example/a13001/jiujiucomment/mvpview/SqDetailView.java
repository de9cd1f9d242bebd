/*
 * Callbacks for a SqDetail view, which can receive a QvkanKan result, a ClassList, a GoodsList, a
 * NearByStoreList and a DetailGoods; each arrives through its own method, and any failure arrives
 * as a message through onError.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.ClassList;
import com.example.a13001.jiujiucomment.beans.DetailGoods;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.beans.NearByStoreList;
import com.example.a13001.jiujiucomment.beans.QvkanKan;

public interface SqDetailView extends View {

    void onSuccessGetQvkanKan(QvkanKan qvkanKan);

    void onSuccessGetClassList(ClassList classList);

    void onSuccessGetGoodList(GoodsList goodsList);

    void onSuccessGetNearByStoreList(NearByStoreList nearByStoreList);

    void onSuccessGoodsDetail(DetailGoods detailGoods);

    void onError(String message);
}
