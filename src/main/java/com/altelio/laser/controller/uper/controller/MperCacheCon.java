/*
 * Spring MVC controller under /testReload/mp/mpercache. Each of its three .json endpoints answers
 * with a newly built HtmlJsonReBean and reads nothing from the request. createCookie reads a token
 * key and a tenant code from request parameters and passes them to the inherited setToken and to
 * BaseInterUtil.putTenantHeader.
 */
package com.altelio.laser.controller.uper.controller;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.interceptor.service.BaseInterUtil;
import com.altelio.laser.controller.springmvc.SpringmvcController;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/testReload/mp/mpercache")
public class MperCacheCon  extends SpringmvcController {
	
	@Override
	protected String getContext() {
		return "mpercache";
	}
	@RequestMapping("loadAll.json")
	@ResponseBody
	public HtmlJsonReBean loadAll() {
		return new HtmlJsonReBean();
    }
	@RequestMapping("loadPer.json")
	@ResponseBody
	public HtmlJsonReBean loadPer() {
		return new HtmlJsonReBean();
    }
	@RequestMapping("loadMenu.json")
	@ResponseBody
	public HtmlJsonReBean loadMenu() {
		return new HtmlJsonReBean();
    }
	@RequestMapping("createCookie")
	public void createCookie(HttpServletRequest request,HttpServletResponse response) {
		// The P3P compact policy header lets browsers that check it, such as older Internet
		// Explorer, keep cookies set while this page runs inside a third-party frame.
		response.setHeader( "P3P", "CP=CAO PSA OUR" );
		// getParameter gives null for a missing parameter, and both values are passed on without a
		// check.
		String tokenkey= request.getParameter("tokenkey");
		String tenantCode= request.getParameter("tenantCode");
		setToken(request, response, tokenkey);

		BaseInterUtil.putTenantHeader(request,response,tenantCode);
	}
	
}
