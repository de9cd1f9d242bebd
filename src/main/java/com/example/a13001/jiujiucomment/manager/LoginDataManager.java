/*
 * Forwards login and account requests to the Retrofit service. The constructor fetches the service
 * from LoginRetrofitHelper with the given context, and each method passes its arguments unchanged
 * to the service method of matching purpose, returning the Observable it gets back. No method
 * subscribes, transforms results or handles errors, so callers choose threading and subscription,
 * and option maps are forwarded as they are.
 */
package com.example.a13001.jiujiucomment.manager;

import android.content.Context;

import com.example.a13001.jiujiucomment.beans.CodeInfo;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.SignIn;
import com.example.a13001.jiujiucomment.beans.User;
import com.example.a13001.jiujiucomment.beans.UserInfo;
import com.example.a13001.jiujiucomment.retrofit.LoginRetrofitHelper;
import com.example.a13001.jiujiucomment.retrofit.RetrofitService;

import java.util.Map;

import rx.Observable;

public class LoginDataManager {
  
	/**
	 * Set once in the constructor and used by every method, so all calls on one manager share this
	 * service instance.
	 */
	private RetrofitService mRetrofitService;
	
	/**
	 * The Context is used only to reach the helper; the service is obtained here once rather than
	 * on each call.
	 */
	public LoginDataManager(Context context)
	{
		this.mRetrofitService = LoginRetrofitHelper.getIntance(context).getService();
	}
    
	/**
	 * The options map lets callers send extra request fields beyond the fixed method, mobile and
	 * device type.
	 */
	public Observable<CommonResult> getLoginCode(String method, String mobile, String deviceType,Map<String, String> options)
	{
		return this.mRetrofitService.getLoginCode(method, mobile, deviceType,options);
	}


	/**
	 * Arguments are forwarded in exactly this order; the service signature gives them their
	 * meaning, so reordering here would send values under the wrong parameters.
	 */
	public Observable<User> doThirdLogin(String method, String sex, String deviceType, String auth_token, String lowUser, String third, String thirdToken,
										 String uid, String lowSign, String openUid, String profile) {
		return this.mRetrofitService.doThirdLogin(method, sex, deviceType, auth_token, lowUser, third, thirdToken, uid, lowSign, openUid, profile);
	}

	public Observable<User> doLogin(String method, String phone, String deviceType, Map<String, String> options)
	{
		return this.mRetrofitService.doLogin(method, phone, deviceType, options);
	}
	
	public Observable<CommonResult> getPicCode(String method ,String mobile, String device_type)
	{
	   return this.mRetrofitService.getPicCode(method, mobile, device_type);
	}
	
	public Observable<User> doAutoLogin(String channel, String deviceType, String device_id, String jj_auto)
	{
		return this.mRetrofitService.doAutoLogin(channel, deviceType, device_id, jj_auto);
	}


    /**
     * Forwards to getuserInfo, whose name differs only in letter case.
     */
    public Observable<UserInfo> getUserInfo(String channel,String device_type,String jj_auto)
	{
		return this.mRetrofitService.getuserInfo(channel, device_type, jj_auto);
	}
	
	/**
	 * Forwards to modifyUserInfo, with the options map carrying any extra request fields.
	 */
	public Observable<CommonResult> ModifyUserInfo(String method, String device_type, String auth_token, Map<String, String> options)
	{
		return this.mRetrofitService.modifyUserInfo(method,device_type,auth_token,options);
	}

	/**
	 * The head image travels as a String, so callers must already have turned the image into text
	 * before calling.
	 */
	public Observable<CommonResult> upLoadHeadImg(String method, String device_id, String appauth, String headImg)
	{
		return this.mRetrofitService.upLoadHeadImg(method, device_id, appauth, headImg);
	}
	
	public Observable<SignIn> doSignIn(String channel, String devicetype, String auth_token)
	{
		return this.mRetrofitService.doSignIn(channel, devicetype, auth_token);
	}
	/**
	 * All eight values, device type last, go straight into a single service call.
	 */
	public Observable<CommonResult> getAppTongji(String channel,String type,String mobile,String version,String sys_version,
												 String img_type,String img_size,String device_type)
	{
		return this.mRetrofitService.getAppTongji(channel, type, mobile, version, sys_version, img_type, img_size,device_type);
	}
	public Observable<CommonResult> getBonusPhoneCode(String method,String mobile,String sales_id ,String device_type ,String auth_token )
	{
		return this.mRetrofitService.getBonusPhoneCode(method, mobile, sales_id, device_type, auth_token);
	}

	public Observable<CommonResult> addSalesQua(String channel, String devicetype, String openudid, String auth_token,
												String truename, String bonus_bank, String bonus_card, String useraddress, String code) {
		return this.mRetrofitService.addSalesQua(channel, devicetype, openudid, auth_token, truename, bonus_bank, bonus_card, useraddress, code);
	}

	public Observable<CodeInfo> getCodeInfo(String method, String mobile, String deviceType) {
		return this.mRetrofitService.getCodeInfo(method, mobile, deviceType);
	}

	public Observable<CommonResult> getSharekey(String method, String type, String subject, String description) {
		return this.mRetrofitService.getSharekey(method, type, subject, description);
	}
}
