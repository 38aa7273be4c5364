/*
 * Stand-in for the hotel's REST service, which can't be had here. It serves just the calls that the
 * app makes, under the app's base paths /api/vhf/ (token, teste) and /api/pensao/
 * (registrarAparelho, carregarHospedes, carregarResumo, registrarPensao), from the users, hotels,
 * rooms and guests of a JSON file (stubs/servico-hotel.json), on 127.0.0.1.
 *
 * Start it with: mvn -q compile exec:java -Dexec.mainClass=servico.ServicoHotel -Dexec.args="8080 3600"
 * (the port, 8080 by default, and the tokens' lifetime in seconds, 3600 by default).
 */
package servico;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServicoHotel {

    public static final String DADOS = "stubs/servico-hotel.json";
    public static final String URL_VHF = "/api/vhf/";
    public static final String URL_PENSAO = "/api/pensao/";

    private static final String FORMATO_DATA = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String HEADER_TOKEN = "token";
    private static final String HEADER_TIPO_PENSAO = "tipo-pensao";
    private static final String[] PENSOES = {"CAFE", "ALMOCO", "JANTAR"};

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final JsonObject dados;
    private final Map<String, Sessao> tokens = new HashMap<>();
    private final Map<String, Sessao> refreshTokens = new HashMap<>();

    /** Aparelhos registrados, por id do aparelho. */
    public final Map<String, JsonObject> aparelhos = new LinkedHashMap<>();

    /** Validade dos tokens emitidos a partir de agora, em segundos. */
    public volatile long validadeTokenSegundos = 3600;

    private static class Sessao {
        final JsonObject usuario;
        final long expiraEm;

        Sessao(JsonObject usuario, long expiraEm) {
            this.usuario = usuario;
            this.expiraEm = expiraEm;
        }
    }

    private static class Resposta {
        final int status;
        final JsonElement corpo;

        Resposta(int status, JsonElement corpo) {
            this.status = status;
            this.corpo = corpo;
        }
    }

    public ServicoHotel(int porta, String arquivoDados) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(arquivoDados), StandardCharsets.UTF_8)) {
            dados = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), porta), 0);
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                responder(exchange);
            }
        });
    }

    public static ServicoHotel iniciar(int porta) throws IOException {
        ServicoHotel servico = new ServicoHotel(porta, DADOS);
        servico.server.start();
        return servico;
    }

    public int porta() {
        return server.getAddress().getPort();
    }

    public void parar() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        ServicoHotel servico = iniciar(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 1) {
            servico.validadeTokenSegundos = Long.parseLong(args[1]);
        }
        System.out.println("Serviço do hotel em http://127.0.0.1:" + servico.porta() + " (Ctrl+C encerra)");
    }

    private void responder(HttpExchange exchange) throws IOException {
        Resposta resposta;
        try {
            resposta = atender(exchange);
        } catch (RuntimeException e) {
            resposta = new Resposta(400, mensagem(false, "Requisição inválida: " + e.getMessage()));
        }
        byte[] corpo = new Gson().toJson(resposta.corpo).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(resposta.status, corpo.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(corpo);
        }
    }

    private Resposta atender(HttpExchange exchange) throws IOException {
        String metodo = exchange.getRequestMethod();
        String caminho = exchange.getRequestURI().getPath();
        String corpo = ler(exchange);

        if (caminho.equals(URL_VHF + "token") && metodo.equals("POST")) {
            return token(formulario(corpo));
        } else if (caminho.equals(URL_VHF + "teste") && metodo.equals("GET")) {
            return new Resposta(200, mensagem(true, "Serviço disponível."));
        } else if (caminho.equals(URL_PENSAO + "registrarAparelho/") && metodo.equals("POST")) {
            return registrarAparelho(new JsonParser().parse(corpo).getAsJsonObject());
        }

        boolean carregarHospedes = caminho.equals(URL_PENSAO + "carregarHospedes/") && metodo.equals("GET");
        boolean carregarResumo = caminho.equals(URL_PENSAO + "carregarResumo/") && metodo.equals("GET");
        boolean registrarPensao = caminho.equals(URL_PENSAO + "registrarPensao/") && metodo.equals("POST");
        if (!carregarHospedes && !carregarResumo && !registrarPensao) {
            return new Resposta(404, mensagem(false, "Não encontrado: " + metodo + " " + caminho));
        }
        if (!tokenValido(exchange.getRequestHeaders().getFirst(HEADER_TOKEN))) {
            return new Resposta(401, mensagem(false, "Token inválido ou expirado."));
        }
        String pensao = exchange.getRequestHeaders().getFirst(HEADER_TIPO_PENSAO);
        if (!Arrays.asList(PENSOES).contains(pensao)) {
            return new Resposta(400, mensagem(false, "Tipo de pensão desconhecido: " + pensao));
        }
        if (carregarHospedes) {
            return new Resposta(200, conteudo(hospedes(pensao)));
        } else if (carregarResumo) {
            return new Resposta(200, conteudo(resumo(pensao)));
        }
        return registrarPensao(new JsonParser().parse(corpo).getAsJsonObject(), pensao);
    }

    private synchronized Resposta token(Map<String, String> form) {
        Sessao anterior = null;
        JsonObject usuario = null;
        if ("password".equals(form.get("grant_type"))) {
            for (JsonElement elemento : dados.getAsJsonArray("usuarios")) {
                JsonObject candidato = elemento.getAsJsonObject();
                if (candidato.get("nomeUsuario").getAsString().equals(form.get("username"))
                        && candidato.get("senha").getAsString().equals(form.get("password"))) {
                    usuario = candidato;
                }
            }
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            anterior = refreshTokens.remove(form.get("refresh_token"));
            usuario = anterior == null ? null : anterior.usuario;
        }
        if (usuario == null) {
            return new Resposta(401, mensagem(false, "Usuário, senha ou refresh token inválidos."));
        }

        long agora = System.currentTimeMillis() / 1000 * 1000;
        Sessao sessao = new Sessao(usuario, agora + validadeTokenSegundos * 1000);
        String token = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        tokens.put(token, sessao);
        refreshTokens.put(refreshToken, sessao);

        JsonObject login = new JsonObject();
        login.add("idUsuario", usuario.get("idUsuario"));
        login.add("nomeUsuario", usuario.get("nomeUsuario"));
        login.add("descricao", usuario.get("descricao"));

        JsonObject resposta = new JsonObject();
        resposta.addProperty("create_in", new SimpleDateFormat(FORMATO_DATA).format(new Date(agora)));
        resposta.addProperty("expires_in", new SimpleDateFormat(FORMATO_DATA).format(new Date(sessao.expiraEm)));
        resposta.addProperty("token", token);
        resposta.addProperty("refreshToken", refreshToken);
        resposta.add("usuario", login);
        return new Resposta(200, resposta);
    }

    private synchronized boolean tokenValido(String token) {
        Sessao sessao = token == null ? null : tokens.get(token);
        return sessao != null && System.currentTimeMillis() < sessao.expiraEm;
    }

    private synchronized Resposta registrarAparelho(JsonObject configuracao) {
        JsonElement descricao = configuracao.get("descricao");
        if (descricao == null || descricao.isJsonNull() || descricao.getAsString().trim().isEmpty()) {
            return new Resposta(200, mensagem(false, "Informe a descrição do aparelho."));
        }
        JsonElement idAparelho = configuracao.get("idAparelho");
        aparelhos.put(idAparelho == null ? "" : idAparelho.getAsString(), configuracao);
        return new Resposta(200, mensagem(true, "Aparelho registrado."));
    }

    private synchronized JsonArray hospedes(String pensao) {
        JsonArray hoteis = new JsonArray();
        for (JsonElement elementoHotel : dados.getAsJsonArray("hoteis")) {
            JsonObject hotel = elementoHotel.getAsJsonObject();
            JsonArray uhs = new JsonArray();
            for (JsonElement elementoUh : hotel.getAsJsonArray("uhs")) {
                JsonObject uh = elementoUh.getAsJsonObject();
                JsonArray hospedes = new JsonArray();
                for (JsonElement elementoHospede : uh.getAsJsonArray("hospedes")) {
                    JsonObject hospede = elementoHospede.getAsJsonObject().deepCopy();
                    JsonObject consumo = hospede.remove("consumos").getAsJsonObject().getAsJsonObject(pensao);
                    hospede.addProperty("consumiuPensao", consumo != null && consumo.get("consumiu").getAsBoolean());
                    hospede.add("horaConsumo", consumo == null ? null : consumo.get("horaConsumo"));
                    hospede.addProperty("totalExtra", consumo == null ? 0 : consumo.get("totalExtra").getAsLong());
                    hospede.add("codUh", uh.get("codUh"));
                    hospede.add("idHotel", hotel.get("idHotel"));
                    hospedes.add(hospede);
                }
                JsonObject uhResposta = new JsonObject();
                uhResposta.add("codUh", uh.get("codUh"));
                uhResposta.add("descricaoUh", uh.get("descricaoUh"));
                uhResposta.add("idHotel", hotel.get("idHotel"));
                uhResposta.add("hospedes", hospedes);
                uhs.add(uhResposta);
            }
            JsonObject hotelResposta = new JsonObject();
            hotelResposta.add("idHotel", hotel.get("idHotel"));
            hotelResposta.add("nomeHotel", hotel.get("nomeHotel"));
            hotelResposta.add("valorCafeExtra", hotel.get("valorCafeExtra"));
            hotelResposta.add("uhs", uhs);
            hoteis.add(hotelResposta);
        }
        return hoteis;
    }

    private JsonObject resumo(String pensao) {
        long total = 0, comPensao = 0, consumiram = 0, extras = 0;
        for (JsonElement elementoHotel : hospedes(pensao)) {
            for (JsonElement elementoUh : elementoHotel.getAsJsonObject().getAsJsonArray("uhs")) {
                for (JsonElement elementoHospede : elementoUh.getAsJsonObject().getAsJsonArray("hospedes")) {
                    JsonObject hospede = elementoHospede.getAsJsonObject();
                    total++;
                    if (hospede.get("possuiPensao").getAsBoolean()) {
                        comPensao++;
                        if (hospede.get("consumiuPensao").getAsBoolean()) {
                            consumiram++;
                        }
                    }
                    extras += hospede.get("totalExtra").getAsLong();
                }
            }
        }
        JsonObject resumo = new JsonObject();
        resumo.addProperty("totalHospedes", total);
        resumo.addProperty("totalHospedesComPensao", comPensao);
        resumo.addProperty("totalHospedesConsumiramPensao", consumiram);
        resumo.addProperty("totalHospedesNaoConsumiramPensao", comPensao - consumiram);
        resumo.addProperty("totalPensaoExtra", extras);
        return resumo;
    }

    /**
     * Applies each sent guest's consumption and extras to the header's pensão. A guest who
     * consumed keeps the time already recorded, or gets dataHora.
     */
    private synchronized Resposta registrarPensao(JsonObject registro, String pensao) {
        long idHotel = registro.get("idHotel").getAsLong();
        JsonObject uhEnviada = registro.getAsJsonObject("uh");
        JsonObject uh = null;
        for (JsonElement elementoHotel : dados.getAsJsonArray("hoteis")) {
            if (elementoHotel.getAsJsonObject().get("idHotel").getAsLong() == idHotel) {
                for (JsonElement elementoUh : elementoHotel.getAsJsonObject().getAsJsonArray("uhs")) {
                    if (elementoUh.getAsJsonObject().get("codUh").equals(uhEnviada.get("codUh"))) {
                        uh = elementoUh.getAsJsonObject();
                    }
                }
            }
        }
        if (uh == null) {
            return new Resposta(200, mensagem(false, "UH " + uhEnviada.get("codUh") + " não encontrada no hotel " + idHotel + "."));
        }
        Map<JsonObject, JsonObject> alteracoes = new LinkedHashMap<>();
        for (JsonElement elementoEnviado : uhEnviada.getAsJsonArray("hospedes")) {
            JsonObject enviado = elementoEnviado.getAsJsonObject();
            JsonObject hospede = null;
            for (JsonElement elementoHospede : uh.getAsJsonArray("hospedes")) {
                if (elementoHospede.getAsJsonObject().get("idHospede").equals(enviado.get("idHospede"))) {
                    hospede = elementoHospede.getAsJsonObject();
                }
            }
            if (hospede == null) {
                return new Resposta(200, mensagem(false, "Hóspede " + enviado.get("idHospede") + " não encontrado."));
            }
            alteracoes.put(hospede, enviado);
        }
        for (Map.Entry<JsonObject, JsonObject> alteracao : alteracoes.entrySet()) {
            JsonObject consumos = alteracao.getKey().getAsJsonObject("consumos");
            JsonObject anterior = consumos.getAsJsonObject(pensao);
            boolean consumiu = alteracao.getValue().get("consumiuPensao").getAsBoolean();
            JsonObject consumo = new JsonObject();
            consumo.addProperty("consumiu", consumiu);
            if (consumiu) {
                boolean tinhaHora = anterior != null && anterior.get("horaConsumo") != null && !anterior.get("horaConsumo").isJsonNull();
                consumo.add("horaConsumo", tinhaHora ? anterior.get("horaConsumo") : registro.get("dataHora"));
            }
            consumo.add("totalExtra", alteracao.getValue().get("totalExtra"));
            consumos.add(pensao, consumo);
        }
        return new Resposta(200, mensagem(true, "Pensão registrada."));
    }

    private static JsonObject mensagem(boolean sucesso, String texto) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("success", sucesso);
        resposta.addProperty("messageInfo", texto);
        return resposta;
    }

    private static JsonObject conteudo(JsonElement conteudo) {
        JsonObject resposta = mensagem(true, null);
        resposta.add("conteudo", conteudo);
        return resposta;
    }

    private static String ler(HttpExchange exchange) throws IOException {
        StringBuilder texto = new StringBuilder();
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            char[] buffer = new char[4096];
            for (int lidos; (lidos = reader.read(buffer)) > 0; ) {
                texto.append(buffer, 0, lidos);
            }
        }
        return texto.toString();
    }

    private static Map<String, String> formulario(String corpo) throws IOException {
        Map<String, String> campos = new HashMap<>();
        for (String par : corpo.split("&")) {
            int igual = par.indexOf('=');
            if (igual > 0) {
                campos.put(URLDecoder.decode(par.substring(0, igual), "UTF-8"), URLDecoder.decode(par.substring(igual + 1), "UTF-8"));
            }
        }
        return campos;
    }
}
