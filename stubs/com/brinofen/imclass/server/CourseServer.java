// Stands in for the course server: jionRoom, bootConfig and reportUserCdnIp (form posts routed by
// their txcode header, else the last path segment) and the meeting web's captcha image, answered
// on 127.0.0.1 from the data file it ships (rooms.properties). Point the app at it with the
// system property imclass.server.port (CommonParams).
package com.brinofen.imclass.server;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import javax.imageio.ImageIO;

public class CourseServer {
    /** jionRoom codes besides 0: no room has this number; every seat of the room is taken. */
    public static final int CODE_NO_SUCH_ROOM = 3001;
    public static final int CODE_ROOM_FULL = 3002;
    /** 3x5 pixel digits, rows top down. */
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111",
            "111001111001111", "101101111001001", "111100111001111", "111100111101111",
            "111001001001001", "111101111101111", "111101111001111"};

    private final HttpServer server;
    private final Properties data = new Properties();
    private final Map<String, Integer> seatsTaken = new HashMap<>();
    private final Random random = new Random();

    private CourseServer(int port) throws IOException {
        try (InputStream in = CourseServer.class.getResourceAsStream("rooms.properties")) {
            data.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static CourseServer start(int port) throws IOException {
        return new CourseServer(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        CourseServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Course server on " + server.getBaseUrl() + "; run the app with -Dimclass.server.port=" + server.getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String api = exchange.getRequestHeaders().getFirst("txcode");
        if (api == null) {
            api = path.substring(path.lastIndexOf('/') + 1);
        }
        Map<String, String> form = parseForm(exchange.getRequestBody());
        try {
            switch (api) {
                case "jionRoom":
                    joinRoom(exchange, form.get("roomNumber"));
                    break;
                case "bootConfig":
                    bootConfig(exchange);
                    break;
                case "reportUserCdnIp":
                    String ip = form.get("cdnIp");
                    if (ip == null) {
                        send(exchange, 400, "text/plain", "cdnIp missing".getBytes(StandardCharsets.UTF_8));
                    } else {
                        reply(exchange, 0, "ok", g -> g.writeString(ip));
                    }
                    break;
                case "getImgVerificationCode":
                    send(exchange, 200, "image/png", captcha());
                    break;
                default:
                    send(exchange, 404, "text/plain", ("no api " + api).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private void joinRoom(HttpExchange exchange, String number) throws IOException {
        if (number == null) {
            send(exchange, 400, "text/plain", "roomNumber missing".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String room = data.getProperty("room." + number);
        if (room == null) {
            reply(exchange, CODE_NO_SUCH_ROOM, "wrong course number", null);
            return;
        }
        // room id, room name, course id, creator identity, seats, seats taken
        String[] f = room.split(",");
        int taken;
        synchronized (seatsTaken) {
            taken = seatsTaken.containsKey(number) ? seatsTaken.get(number) : Integer.parseInt(f[5]);
            if (taken >= Integer.parseInt(f[4])) {
                reply(exchange, CODE_ROOM_FULL, "room is full", null);
                return;
            }
            seatsTaken.put(number, ++taken);
        }
        String token = Base64.getEncoder().encodeToString((f[1] + ":pupil-" + taken + ":" + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8));
        reply(exchange, 0, "ok", g -> {
            g.writeStartObject();
            g.writeStringField("courseId", f[2]);
            g.writeFieldName("room");
            g.writeStartObject();
            g.writeStringField("roomId", f[0]);
            g.writeStringField("roomName", f[1]);
            g.writeEndObject();
            g.writeStringField("accessToken", token);
            g.writeStringField("createrIdentity", f[3]);
            g.writeEndObject();
        });
    }

    private void bootConfig(HttpExchange exchange) throws IOException {
        String host = "127.0.0.1:" + getPort();
        reply(exchange, 0, "ok", g -> {
            g.writeStartObject();
            g.writeNumberField("serverTime", System.currentTimeMillis());
            g.writeStringField("apiHost", host);
            g.writeStringField("imHost", host);
            g.writeStringField("uploadHost", host);
            g.writeStringField("shareUrl", getBaseUrl() + "/share");
            g.writeStringField("helpUrl", getBaseUrl() + "/help");
            g.writeFieldName("cdn");
            g.writeStartObject();
            g.writeStringField("host", host);
            g.writeEndObject();
            g.writeBooleanField("debugEnabled", Boolean.parseBoolean(data.getProperty("boot.debugEnabled")));
            g.writeNumberField("logLevel", Integer.parseInt(data.getProperty("boot.logLevel")));
            g.writeNumberField("reportInterval", Long.parseLong(data.getProperty("boot.reportInterval")));
            g.writeEndObject();
        });
    }

    /** Four random digits drawn as 6 px blocks, dark on white. */
    private byte[] captcha() throws IOException {
        int scale = 6;
        BufferedImage image = new BufferedImage((4 * 4 + 1) * scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0xFFFFFF);
            }
        }
        for (int d = 0; d < 4; d++) {
            String digit = DIGITS[random.nextInt(10)];
            for (int i = 0; i < 15; i++) {
                if (digit.charAt(i) == '1') {
                    int left = (1 + d * 4 + i % 3) * scale, top = (1 + i / 3) * scale;
                    for (int x = left; x < left + scale; x++) {
                        for (int y = top; y < top + scale; y++) {
                            image.setRGB(x, y, 0x1A237E);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private interface Data {
        void write(JsonGenerator g) throws IOException;
    }

    /** The app's Response shape: code, msg and data (left out when null). */
    private void reply(HttpExchange exchange, int code, String msg, Data payload) throws IOException {
        ByteArrayOutputStream json = new ByteArrayOutputStream();
        try (JsonGenerator g = new JsonFactory().createGenerator(json)) {
            g.writeStartObject();
            g.writeNumberField("code", code);
            g.writeStringField("msg", msg);
            if (payload != null) {
                g.writeFieldName("data");
                payload.write(g);
            }
            g.writeEndObject();
        }
        send(exchange, 200, "application/json; charset=utf-8", json.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(InputStream body) throws IOException {
        Map<String, String> form = new HashMap<>();
        String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
