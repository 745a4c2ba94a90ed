/*
 * Authentication service that works through remote calls sent by HtmlIBaseService, each built as a
 * PostParamMap holding a service code and its parameters. check turns away a null request and
 * otherwise defers to the inherited checkPer. checkOauth, reloadUserSession and loginWeChart call
 * oauth-server services. registWeChart looks up a member by the session's user name and sends a
 * request to create one when none is found.
 */
package com.altelio.laser.controller.uper.loadcache;

import com.altelio.laser.controller.common.authservice.AuthServiceImpl;
import com.altelio.laser.controller.common.send.PostParamMap;
import com.altelio.laser.controller.common.service.HtmlIBaseService;
import com.altelio.laser.controller.core.auth.AuthBean;
import com.altelio.laser.controller.core.auth.AuthCheck;
import com.altelio.laser.controller.core.auth.AuthService;
import com.altelio.laser.controller.core.auth.MmMbuser;
import com.altelio.laser.controller.core.auth.MmMerberDomain;
import com.altelio.laser.controller.core.auth.UserSession;
import com.talvibex.laser.service.suppercore.point.ServletMain;
import com.talvibex.laser.service.suppercore.transformer.SupQueryResult;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UperAuthServiceImpl extends AuthServiceImpl implements AuthService{
	/**
	 * Prefix for log keys, so a null request is logged under "MperAuthServiceImpl.check".
	 */
	private static final String sys_code = "MperAuthServiceImpl";
	
	@Autowired
	private HtmlIBaseService htmlIBaseService;
	@Override
	public AuthBean check(AuthCheck authCheck) {
		// A null authCheck gives null rather than an exception, so callers must read null as a
		// failed check.
		if (null == authCheck){
			logger.error(sys_code+".check", "authCheck is null");
			return null;
		}
		return checkPer(authCheck);
	}

	//校验令牌并返回session
	@Override
	public UserSession checkOauth(String token,String proappCode,String tenantCode) {
		PostParamMap<String, Object> pmap=new PostParamMap<>("os.oauthserver.saasValidateToken");
    	pmap.putParam("oauthTokenToken", token);
    	pmap.putParam("app_id", proappCode);
    	pmap.putParam("tenantCode", tenantCode);
    	UserSession userSession=htmlIBaseService.senReObject(pmap,UserSession.class);
    	// A session comes back only when the remote reply is non-null and its flag is set; a
    	// missing reply or a false flag both give null.
    	if(null != userSession && userSession.isFlag()) {
    		return userSession;
    	}
		return null;
	}
	//更新用户参数
	public void  reloadUserSession(String tokenId,String key,String value,String tenantCode) {
		PostParamMap<String, Object> pmap=new PostParamMap<>("os.oauthserver.reLoadUserSession");
  	  	pmap.putParam("oauthTokenToken", tokenId);
  	  	pmap.putParam("key", key);
  	  	pmap.putParam("value", value);
  	  	pmap.putParam("appmanageIcode", ServletMain.getAppName());
  	  	htmlIBaseService.sendMesReBean(pmap);
	}
	@Override
	public String registWeChart(UserSession user) {
		PostParamMap<String, Object> pmap=new PostParamMap<>("mm.merber.queryMbuserPage");
		Map<String, Object> map=new HashMap<String, Object>();
		// The session's user name acts as the openid in this query and, below, as user name,
		// openid and external code of any new member.
		map.put("mbuserOpenid", user.getUserName());
		map.put("tenantCode", user.getTenantCode());
		pmap.putParamToJson("map", map);
		SupQueryResult<MmMbuser> rs=htmlIBaseService.sendReSupObject(pmap, MmMbuser.class);
		logger.info("查询用户",user.getUserName()+"---"+((rs!=null&&rs.getList()!=null)?rs.getList().size():0));
		// With one or more matches, the first member's name is returned and any others are
		// ignored.
		if(rs!=null&&rs.getList()!=null&&rs.getList().size()>0){
			return rs.getList().get(0).getMbuserName();
		}else{
			// No member was found, so one is built from the session fields and sent for creation;
			// the method then returns null, so a caller gets a name only when the member already
			// existed.
			MmMerberDomain mUser=new MmMerberDomain();
			mUser.setUserName( user.getUserName());
			mUser.setMbuserOpenid(user.getUserName());
			mUser.setTenantCode(user.getTenantCode());
			mUser.setMerberType(1);
			mUser.setMerberExcode(user.getUserName());
			mUser.setMerberOrg(user.getUseragent());
			mUser.setMbextendSex(user.getMbextendSex());//性别
			mUser.setMbuserNickname(user.getUserNickname());//用户昵称
			mUser.setMbuserImgurl(user.getUserImgpath());//用户头像
			pmap=new PostParamMap<>("mm.merber.sendOpenMerber");
			pmap.putParamToJson("mmMerberDomain", mUser);
			htmlIBaseService.sendMesReJson(pmap);
		}
		return null;
	}
	@Override
	public String loginWeChart(String userName, String tenantCode) {
		// Logs in by user name alone, with this app's name and browser type WEB, and returns the
		// raw JSON reply string.
		PostParamMap<String, Object> pmap=new PostParamMap<>("os.oauthserver.LoginWithName");
		pmap.putParam("app_id",ServletMain.getAppName());
		pmap.putParam("browType","WEB");
		pmap.putParam("tenantCode",tenantCode);
		pmap.putParam("userName",userName);
		return htmlIBaseService.sendMesReJson(pmap);
	}
}
