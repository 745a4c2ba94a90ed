/*
 * Posts a PostParamMap to the configured gateway URL and reads the reply. sendMesReJson returns
 * the raw body; the other methods parse that body with the injected ObjectMapper into a given
 * class, an HtmlJsonReBean, or a SupQueryResult.
 */
package com.altelio.laser.controller.common.service;

import com.altelio.laser.controller.common.send.PostParamMap;
import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.talvibex.laser.service.suppercore.transformer.SupQueryResult;

import lombok.SneakyThrows;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class HtmlIBaseService {
	@Value("${laser.gateway.url}")
	private String url;
	@Autowired
	private ObjectMapper objectMapper;
	private final RestTemplate restTemplate = new RestTemplate();
	public String sendMesReJson(PostParamMap<?, ?> pmap) {
		return restTemplate.postForObject(url, pmap, String.class);
	}
	/**
	 * Lombok rethrows Jackson's checked parse errors unchecked, so callers need no throws clause.
	 */
	@SneakyThrows
	public <T> T senReObject(PostParamMap<?, ?> pmap, Class<T> clazz) {
		return objectMapper.readValue(sendMesReJson(pmap), clazz);
	}
	public HtmlJsonReBean sendMesReBean(PostParamMap<?, ?> pmap) {
		return senReObject(pmap, HtmlJsonReBean.class);
	}
	@SneakyThrows
	public <T> SupQueryResult<T> sendReSupObject(PostParamMap<?, ?> pmap, Class<T> clazz) {
		// The parametric type makes Jackson build the list elements as clazz instead of plain
		// maps, which type erasure would give.
		return objectMapper.readValue(sendMesReJson(pmap), objectMapper.getTypeFactory().constructParametricType(SupQueryResult.class, clazz));
	}
}
