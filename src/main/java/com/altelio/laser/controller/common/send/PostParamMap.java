/*
 * Form parameters for a gateway post: every map starts with an apiCode entry, and putParamToJson
 * stores a value as its JSON text.
 */
package com.altelio.laser.controller.common.send;

import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.SneakyThrows;

import org.springframework.util.LinkedMultiValueMap;

public class PostParamMap<K, V> extends LinkedMultiValueMap<String, Object> {
	public PostParamMap(String apiCode) {
		add("apiCode", apiCode);
	}
	public void putParam(String key, Object value) {
		add(key, value);
	}
	@SneakyThrows
	public void putParamToJson(String key, Object value) {
		add(key, new ObjectMapper().writeValueAsString(value));
	}
}
