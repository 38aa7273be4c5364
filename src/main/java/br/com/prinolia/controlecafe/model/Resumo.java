/*
 * Holds five boxed counters for a guest and pension summary, and any of them may be null when not
 * set. The class does no arithmetic and enforces no relation between the counters. Callers fill
 * them through the constructor, the public fields or the setters. equals, hashCode and toString
 * cover all five fields in declaration order, and a null counter matches only another null.
 */
package br.com.prinolia.controlecafe.model;

/**
 * Summary of the guest and pension totals.
 *
 */
public class Resumo {

    /**
     * Total of guests.
     */
    public Long totalHospedes;

    /**
     * Total of guests with a pension.
     */
    public Long totalHospedesComPensao;

    /**
     * Total of guests who have not consumed their pension.
     */
    public Long totalHospedesNaoConsumiramPensao;

    /**
     * Total of guests who have consumed their pension.
     */
    public Long totalHospedesConsumiramPensao;

    /**
     * Total of extra pensions.
     */
    public Long totalPensaoExtra;

    /**
     * Leaves every counter null rather than zero, so code that reads a getter must handle null
     * before unboxing to long.
     */
    public Resumo() {
        super();
    }

    /**
     * Arguments are assigned in the order given. All five have the same type, so swapping two of
     * them at a call site compiles without any error.
     */
    public Resumo(Long totalHospedes,
                  Long totalHospedesComPensao,
                  Long totalHospedesNaoConsumiramPensao,
                  Long totalHospedesConsumiramPensao,
                  Long totalPensaoExtra) {
        this.totalHospedes = totalHospedes;
        this.totalHospedesComPensao = totalHospedesComPensao;
        this.totalHospedesNaoConsumiramPensao = totalHospedesNaoConsumiramPensao;
        this.totalHospedesConsumiramPensao = totalHospedesConsumiramPensao;
        this.totalPensaoExtra = totalPensaoExtra;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // Only the exact class Resumo qualifies; a subclass with the same totals is never equal.
        if ((obj == null) || (Resumo.class != obj.getClass())) {
            return false;
        }

        // Each of the five fields below is compared with Long.equals, which compares numeric
        // values rather than references. A null field matches only a null field, and the first
        // mismatch returns false.
        final Resumo other = (Resumo) obj;

        // Teste totalHospedes
        if (totalHospedes == null) {
            if (other.totalHospedes != null) {
                return false;
            }
        } else if (!totalHospedes.equals(other.totalHospedes)) {
            return false;
        }

        // Teste totalHospedesComPensao
        if (totalHospedesComPensao == null) {
            if (other.totalHospedesComPensao != null) {
                return false;
            }
        } else if (!totalHospedesComPensao.equals(other.totalHospedesComPensao)) {
            return false;
        }

        // Teste totalHospedesNaoConsumiramPensao
        if (totalHospedesNaoConsumiramPensao == null) {
            if (other.totalHospedesNaoConsumiramPensao != null) {
                return false;
            }
        } else if (!totalHospedesNaoConsumiramPensao.equals(other.totalHospedesNaoConsumiramPensao)) {
            return false;
        }

        // Teste totalHospedesConsumiramPensao
        if (totalHospedesConsumiramPensao == null) {
            if (other.totalHospedesConsumiramPensao != null) {
                return false;
            }
        } else if (!totalHospedesConsumiramPensao.equals(other.totalHospedesConsumiramPensao)) {
            return false;
        }

        // Teste totalPensaoExtra
        if (totalPensaoExtra == null) {
            if (other.totalPensaoExtra != null) {
                return false;
            }
        } else if (!totalPensaoExtra.equals(other.totalPensaoExtra)) {
            return false;
        }

        return true;
    }

    public Long getTotalHospedes() {
        return totalHospedes;
    }

    public Long getTotalHospedesComPensao() {
        return totalHospedesComPensao;
    }

    public Long getTotalHospedesConsumiramPensao() {
        return totalHospedesConsumiramPensao;
    }

    public Long getTotalHospedesNaoConsumiramPensao() {
        return totalHospedesNaoConsumiramPensao;
    }

    public Long getTotalPensaoExtra() {
        return totalPensaoExtra;
    }

    @Override
    public int hashCode() {
        // Accumulates hashcode = 31 * hashcode + field hash in field order, with null counting as
        // 0. With only totalHospedes = 10 set, the steps give 10, 310, 9610, 297910 and 9235210.
        // Putting the same 10 in totalPensaoExtra instead gives just 10, so which field holds a
        // value changes the result.
        final int prime = 31;

        int hashcode = 0;

        // totalHospedes
        hashcode = prime * hashcode + ((totalHospedes == null) ? 0 : totalHospedes.hashCode());

        // totalHospedesComPensao
        hashcode = prime * hashcode + ((totalHospedesComPensao == null) ? 0 : totalHospedesComPensao.hashCode());

        // totalHospedesNaoConsumiramPensao
        hashcode = prime * hashcode + ((totalHospedesNaoConsumiramPensao == null) ? 0 : totalHospedesNaoConsumiramPensao.hashCode());

        // totalHospedesConsumiramPensao
        hashcode = prime * hashcode + ((totalHospedesConsumiramPensao == null) ? 0 : totalHospedesConsumiramPensao.hashCode());

        // totalPensaoExtra
        hashcode = prime * hashcode + ((totalPensaoExtra == null) ? 0 : totalPensaoExtra.hashCode());

        return hashcode;
    }

    /**
     * Setters accept null, which returns a counter to the unset state that the no-argument
     * constructor produces.
     */
    public void setTotalHospedes(final Long totalHospedes) {
        this.totalHospedes = totalHospedes;
    }

    public void setTotalHospedesComPensao(final Long totalHospedesComPensao) {
        this.totalHospedesComPensao = totalHospedesComPensao;
    }

    public void setTotalHospedesConsumiramPensao(final Long totalHospedesConsumiramPensao) {
        this.totalHospedesConsumiramPensao = totalHospedesConsumiramPensao;
    }

    public void setTotalHospedesNaoConsumiramPensao(final Long totalHospedesNaoConsumiramPensao) {
        this.totalHospedesNaoConsumiramPensao = totalHospedesNaoConsumiramPensao;
    }

    public void setTotalPensaoExtra(final Long totalPensaoExtra) {
        this.totalPensaoExtra = totalPensaoExtra;
    }

    @Override
    public String toString() {
        // StringBuffer appends a null counter as the text null, so toString does not throw when
        // fields are unset.
        final StringBuffer sb = new StringBuffer("Resumo{");
        sb.append("totalHospedes=").append(totalHospedes);
        sb.append(", totalHospedesComPensao=").append(totalHospedesComPensao);
        sb.append(", totalHospedesNaoConsumiramPensao=").append(totalHospedesNaoConsumiramPensao);
        sb.append(", totalHospedesConsumiramPensao=").append(totalHospedesConsumiramPensao);
        sb.append(", totalPensaoExtra=").append(totalPensaoExtra);
        sb.append('}');

        return sb.toString();
    }
}
