/*
 * Declares paired realmGet$ and realmSet$ accessors for each field of a guest record. Every getter
 * above has a setter below that takes the same type, so each field is read and written through one
 * matching pair.
 */
package io.realm;

public interface HospedeRealmRealmProxyInterface {
    public String realmGet$idComposto();
    /**
     * Among the numeric fields, only idHotel uses a boxed Long, so it can return and accept null
     * where the long fields cannot.
     */
    public Long realmGet$idHotel();
    public String realmGet$codUh();
    public String realmGet$numeroCartao();
    public long realmGet$totalExtra();
    public long realmGet$idReservasFront();
    public String realmGet$nomeHospede();
    public long realmGet$idHospede();
    public boolean realmGet$consumiuPensao();
    public boolean realmGet$possuiPensao();
    public long realmGet$idConta();
    public long realmGet$tipoEtario();
    public String realmGet$horaConsumo();
    public void realmSet$idComposto(String value);
    public void realmSet$idHotel(Long value);
    public void realmSet$codUh(String value);
    public void realmSet$numeroCartao(String value);
    public void realmSet$totalExtra(long value);
    public void realmSet$idReservasFront(long value);
    public void realmSet$nomeHospede(String value);
    public void realmSet$idHospede(long value);
    public void realmSet$consumiuPensao(boolean value);
    public void realmSet$possuiPensao(boolean value);
    public void realmSet$idConta(long value);
    public void realmSet$tipoEtario(long value);
    public void realmSet$horaConsumo(String value);
}
