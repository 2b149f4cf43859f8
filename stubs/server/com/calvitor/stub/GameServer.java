/*
 * Stand-in for the app's game and API servers (not rebuilt): a small in-process server on
 * loopback that answers the REST endpoints and socket.io events the app's jobs use, computed from
 * each request and a small in-memory state (State). The app reaches it through the settings in
 * src/main/res/values/config.xml (server_url, socket_url).
 * Each part registers its own routes and events in a class of its own, listed in PARTS.
 */
package com.calvitor.stub;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpServerKeepAliveHandler;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.util.concurrent.DefaultEventExecutorGroup;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GameServer {
    public static final int HTTP_PORT = 8089;
    public static final int SOCKET_PORT = 8090;
    public static final Gson GSON = new Gson();

    /** A part of the stand-in: registers its routes and socket events. */
    public interface Part {
        void register(GameServer server);
    }

    /** Answers one request: returns the object to send as JSON (or a String sent as is, or PNG bytes). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** What a handler sees of a request. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final Map<String, List<String>> headers;
        public final String body;
        public JsonObject json;
        /** The reason phrase of the answer's status line, when a handler gives one (else the status's own). */
        public String reason;

        Request(String method, String path, String rawQuery, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
            parse(rawQuery, query);
            String type = header("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) parse(body, form);
            if (body != null && body.trim().startsWith("{")) {
                try {
                    JsonElement e = JsonParser.parseString(body);
                    if (e.isJsonObject()) json = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: handlers read form or body
                }
            }
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            return null;
        }

        /** A parameter from the path, the query, the form or the JSON body, in that order. */
        public String param(String name) {
            if (pathParams.containsKey(name)) return pathParams.get(name);
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            if (json != null && json.has(name) && !json.get(name).isJsonNull())
                return json.get(name).isJsonPrimitive() ? json.get(name).getAsString() : json.get(name).toString();
            return null;
        }

        private static void parse(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile("/*" + re.toString().replaceFirst("^\\\\Q/+", "\\\\Q") + "/?");
        }
    }

    /** The parts of the stand-in, one per part of the app. */
    private static final Part[] PARTS = {
            new CorePart(),
            new ProfilePart(),
            new HomePart(),
            new LoginPart(),
            new TournamentPart(),
            new FantasyPart(),
            new WalletPart(),
            new LudoPart(),
            new SnakePart(),
            new CommonFlowPart(),
            new RummyPart(),
            new HousiePart(),
            new QuizPart(),
            new ChessPart(),
            new SheepPart(),
            new CarromPart(),
    };

    private static final String STOPPER = "calvitor.stub.stopper";
    private static GameServer running;

    public final State state = new State();
    private final List<Route> routes = new ArrayList<>();
    private final EventLoopGroup httpLoops = new NioEventLoopGroup(2);
    private final DefaultEventExecutorGroup handlers = new DefaultEventExecutorGroup(16);
    private Channel http;
    private SocketIOServer socket;

    /** Starts the stand-in once per JVM (both ports on loopback) and returns it. */
    public static synchronized GameServer start() {
        if (running == null) {
            // Robolectric loads this class once per sandbox: a server that another sandbox's copy
            // started holds the ports, so it is stopped first (the stopper is a plain Runnable).
            Object other = System.getProperties().get(STOPPER);
            if (other instanceof Runnable) ((Runnable) other).run();
            GameServer s = new GameServer();
            for (Part p : PARTS) p.register(s);
            s.listen();
            running = s;
            System.getProperties().put(STOPPER, (Runnable) s::stop);
        }
        return running;
    }

    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    public SocketIOServer socket() {
        if (socket == null) {
            Configuration config = new Configuration();
            config.setHostname("127.0.0.1");
            config.setPort(SOCKET_PORT);
            // another sandbox's server may have just left the port, its connections in TIME_WAIT
            config.getSocketConfig().setReuseAddress(true);
            socket = new SocketIOServer(config);
        }
        return socket;
    }

    private void stop() {
        synchronized (GameServer.class) {
            http.close().syncUninterruptibly();
            httpLoops.shutdownGracefully();
            handlers.shutdownGracefully();
            socket.stop();
            if (running == this) running = null;
        }
    }

    /** HTTP on Netty (the JDK's HttpServer sends only a fixed reason phrase per status). */
    private void listen() {
        ChannelInitializer<SocketChannel> pipeline = new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {
                ch.pipeline().addLast(new HttpServerCodec(), new HttpServerKeepAliveHandler(), new HttpObjectAggregator(64 << 20))
                        .addLast(handlers, new SimpleChannelInboundHandler<FullHttpRequest>() {
                            @Override
                            protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest r) {
                                ctx.writeAndFlush(serve(r));
                            }
                        });
            }
        };
        try {
            http = new ServerBootstrap().group(httpLoops).channel(NioServerSocketChannel.class).option(ChannelOption.SO_REUSEADDR, true).childHandler(pipeline)
                    .bind("127.0.0.1", HTTP_PORT).syncUninterruptibly().channel();
        } catch (Exception e) {
            throw new IllegalStateException("port " + HTTP_PORT + " is taken", e);
        }
        socket().start();
    }

    private FullHttpResponse serve(FullHttpRequest in) {
        URI uri = URI.create(in.uri());
        String path = uri.getPath();
        String body = in.content().toString(StandardCharsets.UTF_8);
        Map<String, List<String>> headers = new LinkedHashMap<>();
        for (Map.Entry<String, String> h : in.headers()) headers.computeIfAbsent(h.getKey(), k -> new ArrayList<>()).add(h.getValue());
        Request req = new Request(in.method().name(), path, uri.getRawQuery(), headers, body);
        int status = 404;
        String out = "{\"status\":0,\"message\":\"not found\"}";
        byte[] png = null;
        for (Route r : routes) {
            if (!r.method.equals("*") && !r.method.equalsIgnoreCase(req.method)) continue;
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            for (int i = 0; i < r.names.size(); i++) req.pathParams.put(r.names.get(i), m.group(i + 1));
            try {
                Object result = r.handler.handle(req);
                if (result instanceof byte[]) png = (byte[]) result;
                else out = result instanceof String ? (String) result : GSON.toJson(result);
                status = 200;
            } catch (Exception e) {
                status = 500;
                out = "{\"status\":0,\"message\":" + GSON.toJson(String.valueOf(e)) + "}";
            }
            break;
        }
        HttpResponseStatus line = req.reason == null ? HttpResponseStatus.valueOf(status) : new HttpResponseStatus(status, req.reason);
        FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, line, png != null ? Unpooled.wrappedBuffer(png) : Unpooled.copiedBuffer(out, StandardCharsets.UTF_8));
        response.headers().set(HttpHeaderNames.CONTENT_TYPE, png != null ? "image/png" : "application/json; charset=utf-8");
        response.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());
        return response;
    }
}
