/*
 * Pairs each filter constant with a numeric code and resolves codes back to constants. The codes
 * run 0, 2, 1, 3 in declaration order, so lookups by code must use getValue, not ordinal.
 */
package br.com.prinolia.controlecafe.enums;

public enum FiltroUH {

    /**
     * Todos
     */
    TODOS(0),
    /**
     * Não iniciado
     */
    NAO_INICIADO(2),
    /**
     * Iniciado
     */
    INICIADO(1),
    /**
     * Finalizado
     */
    FINALIZADO(3);

    /**
     * Codigo númerico da opção.
     */
    private final int value;

    FiltroUH(int value) {
        this.value = value;
    }

    public static FiltroUH valueOf(Integer value){

        for(FiltroUH filtroUH : FiltroUH.values()){
            if(filtroUH.getValue() == value){
                return filtroUH;
            }
        }

        return FiltroUH.TODOS;
    }

    public int getValue() {
        return value;
    }
}
