/*
 * Represents one row of the install_game table. MAPPER turns a cursor row into an instance through
 * InstallGameModel.Mapper, which reads package_name and passes it to the creator here. Marshal
 * goes the other way and collects package_name into ContentValues, either empty or copied from an
 * existing model.
 */
package com.zenteno.pengyouwan.data.model;

import app.localcache.DateTimeColumnAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class InstallGame implements InstallGameModel {

    public static final InstallGameModel.Mapper<InstallGame> MAPPER = new Mapper<>(new Mapper.Creator<InstallGame>() {
        @Override
        public InstallGame create(String packageName) {
            return new AutoValue_InstallGame(packageName);
        }
    });

    private static final DateTimeColumnAdapter DATE_ADAPTER = new DateTimeColumnAdapter();

    public static TypeAdapter<InstallGame> typeAdapter(Gson gson) {
        return new AutoValue_InstallGame.GsonTypeAdapter(gson);
    }



    public static final class Marshal extends InstallGameMarshal<Marshal> {
        public Marshal() {
        }

        public Marshal(InstallGameModel copy) {
            super(copy);
        }
    }
}
