/*
 * Builds a new Usuario on each call by parsing the JSON in the "usuario" preference with Gson.
 */
package br.com.torrovex.utils;

import android.content.Context;

import br.com.torrovex.Usuario;

import com.google.gson.Gson;

public class UserSession {
    public Object getAttribute(Context context){
        Gson gson = new Gson();
        return  gson.fromJson(AndroidUtil.getPreference(context, "usuario"), Usuario.class);
    }
}
