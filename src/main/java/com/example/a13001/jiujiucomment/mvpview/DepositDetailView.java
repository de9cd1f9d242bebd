package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CodeInfo;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.MyProfit;

/**
 * Callbacks for the earnings / withdrawal screen: my and team profit, account setting, withdrawal
 * and the member's promotion info.
 */
public interface DepositDetailView extends View {

    void onSuccessGetMyProfit(MyProfit myProfit);

    void onSuccessDoSetAccount(CommonResult commonResult);

    /**
     * Team profit arrives in the same MyProfit bean as the member's own profit.
     */
    void onSuccessGetTeamProfit(MyProfit myProfit);

    /**
     * Withdrawal result; its status says whether the withdrawal was accepted.
     */
    void onSuccessDoDeposit(CommonResult commonResult);

    void onSuccessGetCodeInfo(CodeInfo codeInfo);

    void onError(String s);
}
