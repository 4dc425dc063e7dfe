package app.localcache;

import com.zenteno.pengyouwan.data.model.InstallGame;
import com.zenteno.pengyouwan.data.model.InstallGameModel;

import db.Database;

import java.util.List;

/**
 * 本地已安装的游戏包名 (table install_game): the installed packages the app watches, refilled by
 * the start screen's scan of the device.
 */
public class GameRepository {

    private final Database database;

    public GameRepository(Database database) {
        this.database = database;
    }

    /**
     * Removes every stored package name.
     */
    public void clear() {
        database.delete(InstallGameModel.TABLE_NAME, null);
    }

    /**
     * Adds one row per package name, in list order. Null names are skipped and a name already
     * stored is not added twice.
     */
    public void save(List<String> packageNames) {
        if (packageNames == null) {
            return;
        }
        for (String packageName : packageNames) {
            if (packageName == null) {
                continue;
            }
            int existing = database.update(InstallGameModel.TABLE_NAME,
                    new InstallGame.Marshal().package_name(packageName).asContentValues(),
                    InstallGameModel.PACKAGE_NAME + "=?", packageName);
            if (existing <= 0) {
                database.insert(InstallGameModel.TABLE_NAME,
                        new InstallGame.Marshal().package_name(packageName).asContentValues());
            }
        }
    }
}
