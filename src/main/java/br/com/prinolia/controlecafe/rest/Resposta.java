/*
 * Carries a service reply made of a success flag, a message and an optional Gson JSON payload,
 * with a toString that prints all three.
 */
package br.com.prinolia.controlecafe.rest;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

public class Resposta {

    public boolean success;
    public String messageInfo;
    /**
     * Typed as JsonElement so it can hold any JSON value; the three-argument constructor only
     * accepts an array, and the two-argument one leaves it null.
     */
    public JsonElement conteudo;

    public Resposta() {
    }

    public Resposta(boolean success, String messageInfo) {
        this.success = success;
        this.messageInfo = messageInfo;
    }

    public Resposta(boolean success, String messageInfo, JsonArray conteudo) {
        this.success = success;
        this.messageInfo = messageInfo;
        this.conteudo = conteudo;
    }

    public JsonElement getConteudo() {
        return conteudo;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setConteudo(JsonElement conteudo) {
        this.conteudo = conteudo;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // Prints conteudo through its own toString, so a Gson payload appears as its JSON text and
        // an absent one as null.
        final StringBuffer sb = new StringBuffer("Resposta{");
        sb.append(", success=").append(success);
        sb.append(", messageInfo='").append(messageInfo).append('\'');
        sb.append(", conteudo=").append(conteudo);
        sb.append('}');
        return sb.toString();
    }
}
