/*
 * Holds the parameters for a token request in one of two shapes. The five-argument constructor
 * fills grant type, client id, client secret, username and password. The two-argument constructor
 * fills only grant type and refresh token and leaves the rest null. Neither constructor checks
 * grant_type against the constants or reads CLIENT_ID and CLIENT_SECRET, so callers pass those
 * values themselves. All six fields take part in equals and hashCode, while toString hides the
 * password.
 */
package br.com.prinolia.controlecafe.model;

public class TokenParam {

    public static final String GRANT_TYPE_PASSWORD = "password";
    public static final String CLIENT_ID = "CLIENT_ID_PLACEHOLDER";
    public static final String CLIENT_SECRET = "CLIENT_SECRET_PLACEHOLDER";
    public static final String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";

    /**
     * The field names keep their underscores, so the getters and setters follow them as
     * getGrant_type, setClient_id and so on.
     */
    public String grant_type;
    public String client_id;
    public String client_secret;
    public String username;
    public String password;
    public String refreshToken;

    public TokenParam() {
        super();
    }

    public TokenParam(final String grant_type,
                      final String client_id,
                      final String client_secret,
                      final String username,
                      final String password) {

        this.grant_type = grant_type;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.username = username;
        this.password = password;
    }

    /**
     * Leaves client_id, client_secret, username and password null. Under equals, the result
     * differs from an instance with the same refresh token that also has client credentials set.
     */
    public TokenParam(final String grant_type,
                      final String refreshToken) {

        this.grant_type = grant_type;
        this.refreshToken = refreshToken;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public String getPassword() {
        return password;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public int hashCode() {
        final int prime = 31;

        // Combines six fields in the order grant_type, client_id, client_secret, username,
        // password, refreshToken. For an instance built with the two-argument constructor, the
        // middle four contribute 0, so only grant_type and refreshToken affect the result.
        int hashCode = 0;

        // grant_type
        hashCode = prime * hashCode + ((grant_type == null) ? 0 : grant_type.hashCode());

        // client_id
        hashCode = prime * hashCode + ((client_id == null) ? 0 : client_id.hashCode());

        // client_secret
        hashCode = prime * hashCode + ((client_secret == null) ? 0 : client_secret.hashCode());

        // username
        hashCode = prime * hashCode + ((username == null) ? 0 : username.hashCode());

        // password
        hashCode = prime * hashCode + ((password == null) ? 0 : password.hashCode());

        // refreshToken
        hashCode = prime * hashCode + ((refreshToken == null) ? 0 : refreshToken.hashCode());

        return hashCode;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if ((obj == null) || (TokenParam.class != obj.getClass())) {
            return false;
        }

        // Compares field by field with String.equals, so case and whitespace count. A null field
        // matches only another null.
        final TokenParam other = (TokenParam) obj;

        // Teste grant_type
        if (grant_type == null) {
            if (other.grant_type != null) {
                return false;
            }
        } else if (!grant_type.equals(other.grant_type)) {
            return false;
        }


        // Teste client_id
        if (client_id == null) {
            if (other.client_id != null) {
                return false;
            }
        } else if (!client_id.equals(other.client_id)) {
            return false;
        }


        // Teste client_secret
        if (client_secret == null) {
            if (other.client_secret != null) {
                return false;
            }
        } else if (!client_secret.equals(other.client_secret)) {
            return false;
        }


        // Teste username
        if (username == null) {
            if (other.username != null) {
                return false;
            }
        } else if (!username.equals(other.username)) {
            return false;
        }


        // Teste password
        if (password == null) {
            if (other.password != null) {
                return false;
            }
        } else if (!password.equals(other.password)) {
            return false;
        }


        // Teste refreshToken
        if (refreshToken == null) {
            if (other.refreshToken != null) {
                return false;
            }
        } else if (!refreshToken.equals(other.refreshToken)) {
            return false;
        }

        return true;
    }

    /**
     * The setter parameters use camelCase names while the fields keep underscores, so these
     * assignments need no this qualifier.
     */
    public void setClient_id(String clientId) {
        client_id = clientId;
    }

    public void setClient_secret(String clientSecret) {
        client_secret = clientSecret;
    }

    public void setGrant_type(String grantType) {
        grant_type = grantType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // The password shows as *** when set and as the word null when unset, so output tells the
        // two states apart without revealing the value. Every other field is printed as stored.
        return "TokenParam{" +
                "grant_type='" + grant_type + '\'' +
                ", client_id='" + client_id + '\'' +
                ", client_secret='" + client_secret + '\'' +
                ", username='" + username + '\'' +
                ", password='" + (password == null ? null : "***") + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                '}';
    }
}
