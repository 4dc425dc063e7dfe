/*
 * Defines the install_game table and its row mapping: the SQL strings, a Mapper that builds model
 * objects from a cursor row, and a Marshal that fills ContentValues. The Mapper creates objects
 * through a caller-supplied Creator, so this interface does not fix the concrete class.
 */
package com.zenteno.pengyouwan.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

public interface InstallGameModel {
  String TABLE_NAME = "install_game";

  String PACKAGE_NAME = "package_name";

  /**
   * Lines starting with -- are SQL comments inside the statement, so the table has a single
   * column, package_name.
   */
  String CREATE_TABLE = ""
      + "CREATE TABLE install_game (\r\n"
      + "  package_name TEXT\r\n"
      + "--  game_id TEXT,\r\n"
      + "--  game_pic TEXT,\r\n"
      + "--  game_name TEXT\r\n"
      + ")";

  String SELECT_ALL = ""
      + "select *\r\n"
      + "from install_game";

  String SELECT_BY_PACKAGE_NAME = ""
      + "select *\r\n"
      + "from install_game\r\n"
      + "where install_game.package_name = ?";

  @Nullable
  String package_name();

  final class Mapper<T extends InstallGameModel> implements RowMapper<T> {
    private final Creator<T> creator;

    protected Mapper(Creator<T> creator) {
      this.creator = creator;
    }

    @Override
    @NonNull
    public T map(@NonNull Cursor cursor) {
      // A SQL NULL in the column is turned into a Java null before it reaches the creator.
      return creator.create(
          cursor.isNull(cursor.getColumnIndex("package_name")) ? null : cursor.getString(cursor.getColumnIndex("package_name"))
      );
    }

    public interface Creator<R extends InstallGameModel> {
      R create(String package_name);
    }
  }

  class InstallGameMarshal<T extends InstallGameMarshal<T>> {
    protected ContentValues contentValues = new ContentValues();

    public InstallGameMarshal() {
    }

    public InstallGameMarshal(InstallGameModel copy) {
      package_name(copy.package_name());
    }

    /**
     * Returns the builder's own ContentValues rather than a copy, so later setter calls still
     * change it.
     */
    public final ContentValues asContentValues() {
      return contentValues;
    }

    public T package_name(String package_name) {
      contentValues.put("package_name", package_name);
      // The unchecked cast returns the subclass type T, so setter calls can chain on a subclass
      // such as InstallGame.Marshal.
      return (T) this;
    }
  }
}
