package server;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * STAND-IN, not the real game server: a small local server for playing and testing the client.
 * It speaks the client's framing and XOR keys and the protocol table in the README (requests in
 * GameClient, replies in Controller), keeps a few monsters and characters per player, and serves
 * the server list over http on any path.
 *
 * Start: java -cp target/classes server.GameServer [socketPort] [httpPort]
 * (defaults 14444 and 8080), then run the client with -Dconnector.socket=127.0.0.1:socketPort
 * -Dconnector.http=127.0.0.1:httpPort.
 */
public final class GameServer {
    /** Characters per account name, kept while the server runs. */
    final Hashtable accounts = new Hashtable();
    private ServerSocket socket;
    private HttpServer http;
    private volatile boolean running;

    public static void main(String[] args) throws IOException {
        int socketPort = args.length > 0 ? Integer.parseInt(args[0]) : 14444;
        int httpPort = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        GameServer server = new GameServer();
        server.start(socketPort, httpPort);
        System.out.println("Stand-in game server: socket " + server.getSocketPort() + ", http "
                + server.getHttpPort());
    }

    /** Port 0 picks a free port. */
    public void start(int socketPort, int httpPort) throws IOException {
        socket = new ServerSocket(socketPort);
        http = HttpServer.create(new InetSocketAddress(httpPort), 0);
        http.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = serverList().getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        http.start();
        running = true;
        Thread accept = new Thread(new Runnable() {
            public void run() {
                while (running) {
                    try {
                        Socket client = socket.accept();
                        Thread t = new Thread(new ClientHandler(GameServer.this, client));
                        t.setDaemon(true);
                        t.start();
                    } catch (IOException e) {
                        if (running) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    public void stop() {
        running = false;
        try {
            socket.close();
        } catch (IOException e) {
        }
        http.stop(0);
    }

    public int getSocketPort() {
        return socket.getLocalPort();
    }

    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    /**
     * The list ServerList.load parses: entries split on ',', fields on ':' — name, host, port,
     * level (a byte); a fifth field is ignored.
     */
    String serverList() {
        return "Stand-in:127.0.0.1:" + getSocketPort() + ":0:0";
    }

    synchronized Vector charactersOf(String user) {
        Vector list = (Vector) accounts.get(user);
        if (list == null) {
            list = new Vector();
            // every new account starts with one character named after it, with head part table 27
            list.addElement(new Hero(user, (byte) 0, (short) 27));
            accounts.put(user, list);
        }
        return list;
    }

    /**
     * Puts the characters of an account at that stage of the quest chain (as if its tasks were
     * handed in), for a test or a run that starts further on; they take it on their next select.
     */
    public void setStage(String user, int stage) {
        Vector list = charactersOf(user);
        for (int i = 0; i < list.size(); i++) {
            ((Hero) list.elementAt(i)).setStage(stage);
        }
    }

    /** A character of an account. */
    static final class Hero {
        final String name;
        final byte kind;
        final short style;
        short level = 1;
        /** Quest chain stage: tasks handed in. */
        int stage;

        /**
         * The level follows the stage: one a stage up to 10 at stage 9, then 5 levels per 4
         * stages, 20 at stage 17.
         */
        void setStage(int stage) {
            this.stage = stage;
            level = (short) (stage <= 9 ? 1 + stage : 10 + (stage - 9) * 5 / 4);
        }

        Hero(String name, byte kind, short style) {
            this.name = name;
            this.kind = kind;
            this.style = style;
        }
    }
}
