/*
 * Keeps one Retrofit client whose requests send and store cookies through a jar kept in
 * SharedPreferences, so they outlive process restarts. The first getIntance call runs resetApp,
 * which builds an OkHttp client (cookie jar, response cache, ten-minute timeouts,
 * SaveCookiesInterceptor) and then a Retrofit on top of it. After that, getService returns
 * RetrofitService implementations that all share that one client.
 */
package com.example.a13001.jiujiucomment.retrofit;

import android.content.Context;

import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.retrofit.cookie.SaveCookiesInterceptor;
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

public class LoginRetrofitHelper {

    private Retrofit mRetrofit = null;
    private Context mContext;
    /**
     * Set once by getIntance and never replaced, so later calls get the first instance whatever
     * context they pass.
     */
    private static LoginRetrofitHelper intance;
    /**
     * Converter handed to the Retrofit builder in resetApp for request and response bodies.
     */
    CustomGsonConverterFactory factory = CustomGsonConverterFactory.create(new GsonBuilder().create());

    private LoginRetrofitHelper(Context context){
        this.mContext = context;
        init();
    }

    public static LoginRetrofitHelper getIntance(Context context) {
        if(intance == null) {
            intance = new LoginRetrofitHelper(context);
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
                .cookieJar(cookieJar)
                .cache(cache)
                .connectTimeout(600, TimeUnit.SECONDS)
                .readTimeout(600, TimeUnit.SECONDS)
                .writeTimeout(600, TimeUnit.SECONDS)
                .addInterceptor(new SaveCookiesInterceptor(YouJiuJiangApplication.getContext()))
                .build();

        // The base URL is read through MyUtils.getMetaValue under the key companyURL. Retrofit
        // throws IllegalArgumentException when it isn't a valid http or https URL or its path
        // doesn't end in a slash.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(MyUtils.getMetaValue(YouJiuJiangApplication.getContext(),"companyURL"))
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(mClient)
                .build();
    }

    /**
     * Retrofit builds a fresh proxy on each call, and every one of them sends through the same
     * client.
     */
    public RetrofitService getService(){
        return mRetrofit.create(RetrofitService.class);
    }
}
