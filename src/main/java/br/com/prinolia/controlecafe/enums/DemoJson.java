package br.com.prinolia.controlecafe.enums;

/**
 * Maps each demo response to the asset file name read in demo mode; ResumoFragment reads
 * CARGA_RESUMO.
 */
public enum  DemoJson {
    /**
     * Json com resultado de login.
     */
    LOGIN("login_valido.json"),
    /**
     * Json com carga de hóspedes.
     */
    CARGA_UH("carga_hospedes.json"),
    /**
     * Json com carga de resumo.
     */
    CARGA_RESUMO("carga_resumo.json");

    //region Members
    private final String fileName;
    //endregion

    //region Construct
    DemoJson(String fileName ) {
        this.fileName = fileName;
    }
    //endregion

    //region Getters
    public String getFileName() {
        return fileName;
    }
    //endregion
}
