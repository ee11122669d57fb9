package br.com.torrovex;

/**
 * Reply of the password-grant token route (TokenService.authentic): the bearer token kept in the
 * "token" preference.
 */
public class Token {
    public String access_token;
}
