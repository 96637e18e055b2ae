package com.example.gameportal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;

import org.json.JSONObject;

/**
 * Stand-in for the game's server (gameportal), HTTPS on 127.0.0.1:9000 with the key store that
 * javax.net.ssl.keyStore names (the build makes it, and the tests trust it). POST
 * /sdk/user/verify.php gives a token for an app_id and an access_token; POST /sdk/order/create.php
 * checks the token, the sign (hash(hash(signKey + "_" + token)), with the sign key that it was
 * started with) and money > 0, and answers an order id and the money. A refusal has a code and a
 * message.
 */
public class GamePortalServer {
	private final HttpsServer server;
	private final String signKey;
	private final AtomicInteger orders = new AtomicInteger();

	private GamePortalServer(String signKey) throws IOException, GeneralSecurityException {
		this.signKey = signKey;
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 9000), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/sdk/user/verify.php", exchange -> answer(exchange, () -> verify(form(exchange))));
		server.createContext("/sdk/order/create.php", exchange -> answer(exchange, () -> createOrder(form(exchange))));
		server.start();
	}

	public static GamePortalServer start(String signKey) throws IOException, GeneralSecurityException {
		return new GamePortalServer(signKey);
	}

	public void stop() {
		server.stop(0);
	}

	private JSONObject verify(Map<String, String> form) throws Exception {
		String appId = form.getOrDefault("app_id", "");
		String accessToken = form.getOrDefault("access_token", "");
		if (appId.isEmpty() || accessToken.isEmpty()) {
			return refusal(101, "登录信息无效");
		}
		return new JSONObject().put("code", 0).put("token", md5(appId + "_" + accessToken));
	}

	private JSONObject createOrder(Map<String, String> form) throws Exception {
		String token = form.getOrDefault("token", "");
		if (token.isEmpty()) {
			return refusal(201, "未登录");
		}
		if (!md5(md5(signKey + "_" + token)).equals(form.get("sign"))) {
			return refusal(202, "签名错误");
		}
		int money;
		try {
			money = Integer.parseInt(form.getOrDefault("money", ""));
		} catch (NumberFormatException e) {
			money = 0;
		}
		if (money <= 0) {
			return refusal(204, "金额错误");
		}
		return new JSONObject().put("code", 0).put("order_id", form.get("app_id") + "-" + orders.incrementAndGet())
				.put("money", money);
	}

	private static JSONObject refusal(int code, String msg) throws Exception {
		return new JSONObject().put("code", code).put("msg", msg);
	}

	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		try (InputStream in = exchange.getRequestBody()) {
			String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			for (String pair : body.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return form;
	}

	private interface Answer {
		JSONObject get() throws Exception;
	}

	private static void answer(HttpExchange exchange, Answer answer) throws IOException {
		byte[] body;
		try {
			body = answer.get().toString().getBytes(StandardCharsets.UTF_8);
		} catch (Exception e) {
			exchange.sendResponseHeaders(500, -1);
			exchange.close();
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String md5(String text) throws Exception {
		StringBuilder hex = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}
}
