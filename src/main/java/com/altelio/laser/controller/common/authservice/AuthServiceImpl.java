/*
 * Base for auth services: checkPer sends an AuthCheck's token, app code and tenant code to the
 * subclass's checkOauth and wraps the session in an AuthBean.
 */
package com.altelio.laser.controller.common.authservice;

import com.altelio.laser.controller.core.auth.AuthBean;
import com.altelio.laser.controller.core.auth.AuthCheck;
import com.altelio.laser.controller.core.auth.AuthService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AuthServiceImpl implements AuthService {
	protected final Logger logger = LoggerFactory.getLogger(getClass());
	protected AuthBean checkPer(AuthCheck authCheck) {
		AuthBean authBean = new AuthBean();
		authBean.setUserSession(checkOauth(authCheck.getToken(), authCheck.getProappCode(), authCheck.getTenantCode()));
		// Gives null, not an empty bean, when checkOauth finds no session.
		return null == authBean.getUserSession() ? null : authBean;
	}
}
