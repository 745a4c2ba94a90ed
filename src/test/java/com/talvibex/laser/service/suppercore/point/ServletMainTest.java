/*
 * Spring Boot tests that drive the app through MockMvc and the UperAuthServiceImpl bean. One test
 * calls three reload endpoints and the cookie endpoint, checking the JSON reply, headers and token
 * cookie. The other logs a user in, takes the token from the reply's dataObj field, and checks
 * session lookup, tenant mismatch and registration.
 */
package com.talvibex.laser.service.suppercore.point;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.altelio.laser.controller.core.auth.AuthCheck;
import com.altelio.laser.controller.core.auth.UserSession;
import com.altelio.laser.controller.uper.loadcache.UperAuthServiceImpl;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ServletMainTest {
	@Autowired
	private MockMvc mockMvc;
	@Autowired
	private UperAuthServiceImpl authService;
	@Test
	void reloadsAndCookie() throws Exception {
		for (String load : new String[] {"loadAll", "loadPer", "loadMenu"}) {
			mockMvc.perform(get("/testReload/mp/mpercache/" + load + ".json")).andExpect(content().json("{\"success\":true}"));
		}
		mockMvc.perform(get("/testReload/mp/mpercache/createCookie?tokenkey=t1&tenantCode=ten1"))
			.andExpect(header().string("P3P", "CP=CAO PSA OUR"))
			.andExpect(cookie().value("token", "t1"))
			.andExpect(header().string("tenantCode", "ten1"));
	}
	@Test
	void authJobs() throws Exception {
		String token = new ObjectMapper().readTree(authService.loginWeChart("u1", "ten1")).get("dataObj").asText();
		// A token issued for ten1 must give no session under ten2.
		assertNull(authService.checkOauth(token, "uper", "ten2"));
		authService.reloadUserSession(token, "userNickname", "Nick", "ten1");
		AuthCheck authCheck = new AuthCheck();
		authCheck.setToken(token);
		authCheck.setTenantCode("ten1");
		// check must return the reloaded session, so the nickname set just before comes back as
		// Nick.
		UserSession user = authService.check(authCheck).getUserSession();
		assertEquals("Nick", user.getUserNickname());
		assertNull(authService.check(null));
		// The first registWeChart call must give null and the second must give u1, so these two
		// calls depend on their order.
		assertNull(authService.registWeChart(user));
		assertEquals("u1", authService.registWeChart(user));
	}
}
