/*
 * Contract for the local store of game entries keyed by package name, meant for worker threads:
 * read all or by names, insert or update with a time, delete.
 */
package dallevo;

import android.support.annotation.WorkerThread;

import com.zenteno.pengyouwan.data.model.mygame.MyGameInfo;

import java.util.List;

public interface DalleVo {
    @WorkerThread
    List<MyGameInfo> getAll();

    @WorkerThread
    List<MyGameInfo> getByPackageNames(String[] packageNames);

    @WorkerThread
    void insertOrUpdate(MyGameInfo game, String packageName, long modifyTime);

    @WorkerThread
    void delete(String packageName);
}
