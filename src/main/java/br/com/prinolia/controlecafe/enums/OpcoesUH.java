/*
 * Pairs each option constant with a numeric code and resolves codes back to constants, using
 * OPTN_OUTR as the fallback.
 */
package br.com.prinolia.controlecafe.enums;

public enum OpcoesUH {
    OPTN_CAFE(0),
    OPTN_JANT(2),
    OPTN_ALMO(1),
    /**
     * Outras opções
     */
    OPTN_OUTR(3);

    /**
     * Codigo númerico da opção.
     */
    private final int value;


    OpcoesUH(int value) {
        this.value = value;
    }

    /**
     * valueOf(1) returns OPTN_ALMO and valueOf(9) returns OPTN_OUTR. A null argument throws when
     * unboxed.
     */
    public static OpcoesUH valueOf(Integer value){

        for(OpcoesUH opcoesUH : OpcoesUH.values()){
            if(opcoesUH.getValue() == value){
                return opcoesUH;
            }
        }

        return OpcoesUH.OPTN_OUTR;
    }

    public int getValue() {
        return value;
    }
}
