/*
 * Boots Spring, scanning com.altelio.laser; when Spring builds this bean, its constructor copies
 * spring.application.name into a static field read through getAppName.
 */
package com.talvibex.laser.service.suppercore.point;

import lombok.Getter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "com.altelio.laser")
public class ServletMain {
	@Getter
	private static String appName;
	public ServletMain(@Value("${spring.application.name}") String appName) {
		ServletMain.appName = appName;
	}
	public static void main(String[] args) {
		SpringApplication.run(ServletMain.class, args);
	}
}
