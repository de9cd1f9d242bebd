package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.ArticleSet;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.MyArticle;

/**
 * Callbacks for my articles: the list, the add result, the two file uploads and the article settings.
 */
public interface MyArticleView extends View {

    void onSuccessGetMyArticleList(MyArticle myArticle);

    void onSuccessDoAddArticle(CommonResult result);

    /**
     * Two upload callbacks keep the results of two different file uploads apart.
     */
    void onSuccessDoUpFile(CommonResult result);

    /**
     * Second upload result; keep it apart from onSuccessDoUpFile.
     */
    void onSuccessDoUpFile1(CommonResult result);

    void onSuccessGetArticleSet(ArticleSet articleSet);

    void onError(String message);
}
