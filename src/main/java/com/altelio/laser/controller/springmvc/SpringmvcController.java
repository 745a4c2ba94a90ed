/*
 * Controller base: subclasses supply getContext, and setToken writes a token cookie.
 */
package com.altelio.laser.controller.springmvc;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class SpringmvcController {
	protected abstract String getContext();
	protected void setToken(HttpServletRequest request, HttpServletResponse response, String tokenkey) {
		Cookie cookie = new Cookie("token", tokenkey);
		// Path / makes the browser send the cookie with every request to this host.
		cookie.setPath("/");
		response.addCookie(cookie);
	}
}
