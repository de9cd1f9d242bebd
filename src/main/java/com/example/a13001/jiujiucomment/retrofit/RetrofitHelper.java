/*
 * Keeps one Retrofit client for RetrofitService calls. Unlike LoginRetrofitHelper, its OkHttp
 * client is given no cookie jar, and AdCookiesInterceptor is the only interceptor added. The first
 * getIntance call runs resetApp to build the client (response cache, ten-minute timeouts) and then
 * the Retrofit. After that, getService returns services that all share it.
 */
package com.example.a13001.jiujiucomment.retrofit;

import android.content.Context;

import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.retrofit.cookie.AdCookiesInterceptor;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitHelper {

    private Retrofit mRetrofit = null;
    private Context mContext;
    /**
     * Set once by getIntance and never replaced, so later calls get the first instance whatever
     * context they pass.
     */
    private static RetrofitHelper intance;
    /**
     * Converter handed to the Retrofit builder in resetApp for request and response bodies.
     */
    CustomGsonConverterFactory factory = CustomGsonConverterFactory.create(new GsonBuilder().create());

    private RetrofitHelper(Context context){
        this.mContext = context;
        init();
    }

    public static RetrofitHelper getIntance(Context context) {
        if(intance == null) {
            intance = new RetrofitHelper(context);
        }
        return intance;
    }

    private void init(){
        resetApp();
    }

    private void resetApp(){
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(),new SharedPrefsCookiePersistor(YouJiuJiangApplication.getContext()));
        //设置缓存文件
        File cacheFile = new File(YouJiuJiangApplication.getContext().getCacheDir(), "response");
        //设置缓存 10M
        Cache cache = new Cache(cacheFile, 10 * 1024 * 1024);
        //设置超时
        OkHttpClient mClient = new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(600, TimeUnit.SECONDS)
                .readTimeout(600, TimeUnit.SECONDS)
                .writeTimeout(600, TimeUnit.SECONDS)
                .addInterceptor(new AdCookiesInterceptor(YouJiuJiangApplication.getContext()))
                .build();

        // The base URL comes from MyUtils.getMetaValue under the key companyURL. Retrofit throws
        // IllegalArgumentException if it isn't a valid http or https URL ending in a slash.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(MyUtils.getMetaValue(YouJiuJiangApplication.getContext(),"companyURL"))
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(mClient)
                .build();
    }

    /**
     * Each call yields a new proxy, and all of them share the one client built in resetApp.
     */
    public RetrofitService getService(){
        return mRetrofit.create(RetrofitService.class);
    }
}
