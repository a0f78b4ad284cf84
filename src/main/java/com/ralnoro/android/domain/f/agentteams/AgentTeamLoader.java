/*
 * Loads agent teams from local storage, from the remote repository, or from both, as chosen by a
 * DataSource strategy, and emits them as a PaginableList. Remote results are written to disk on
 * the io scheduler before they are delivered on the main scheduler. The disk read runs when load
 * is called, not when it is subscribed, because loadFromDisk wraps an already built list in
 * Observable.just.
 */
package com.ralnoro.android.domain.f.agentteams;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.AgentTeamPager;
import com.ralnoro.android.domain.repository.AgentTeamRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AgentTeamLoader extends BaseHelpdeskSource {
    private final AgentTeamRepository cloudSource;
    private final AgentTeamPager diskSource;

    public AgentTeamLoader(Syncer ioScheduler,
                           Loader mainScheduler,
                           AgentTeamRepository cloudSource,
                           AgentTeamPager diskSource) {
        super(ioScheduler, mainScheduler);

        this.cloudSource = cloudSource;
        this.diskSource = diskSource;
    }

    public Observable<PaginableList<AgentTeam>> load(DataSource dataSource, long timeout, TimeUnit timeUnit) {
        switch (dataSource) {
            case FROM_DISK:
                return loadFromDisk();
            case FROM_CLOUD:
                return loadFromCloud(timeout, timeUnit);
            case FROM_DISK_THEN_FROM_CLOUD:
                // startWith puts the disk list first, so subscribers get two emissions: the stored
                // copy, then the cloud copy once the request returns.
                return loadFromCloud(timeout, timeUnit).startWith(loadFromDisk());
            case FROM_DISK_IF_EXISTS:
                // Cloud is only queried when the disk copy is empty
                return Observable
                    .concat(loadFromDisk(), loadFromCloud(timeout, timeUnit))
                    .filter(AgentTeamLoader::isNotEmpty)
                    .firstElement()
                    .toObservable();
        }

        // Reached only for an enum value with no case above; a null dataSource instead throws
        // NullPointerException at the switch.
        throw new IllegalArgumentException("Unknown LoadStrategy provided");
    }

    /**
     * Used as the filter for FROM_DISK_IF_EXISTS, where a page with zero teams counts as absent.
     * If the disk copy and the cloud response are both empty, both are dropped and that strategy
     * completes without emitting anything.
     */
    private static boolean isNotEmpty(PaginableList<AgentTeam> teamPaginableList) throws Exception {
        return !teamPaginableList
                .list()
                .isEmpty();
    }

    private Observable<PaginableList<AgentTeam>> loadFromCloud(long timeout, TimeUnit timeUnit) {
        // The timeout covers only the wait for the repository. The save in doOnNext runs after it
        // on the io scheduler, and only then is the item moved to the main scheduler.
        return cloudSource
                .getAgentTeams()
                .timeout(timeout, timeUnit, ioScheduler())
                .observeOn(ioScheduler())
                .doOnNext(this::saveToDisk)
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

    void saveToDisk(PaginableList<AgentTeam> agents) throws Exception {
        // Runs on the io scheduler for each cloud emission, with refresh before setAgentTeamPage.
        // An exception from either call ends the stream with that error, and the page is not
        // delivered.
        diskSource.refresh();
        diskSource.setAgentTeamPage(agents);
    }

    private Observable<PaginableList<AgentTeam>> loadFromDisk() {
        List<AgentTeam> teams = diskSource.filterAgentTeams(null);

        Pagination pagination = diskSource.getPagination();

        // Missing pagination is replaced by Pagination.NO_INSTANCE, so PaginableList.create always
        // receives a pagination value.
        if (pagination == null) {
            pagination = Pagination.NO_INSTANCE;
        }

        PaginableList<AgentTeam> result = PaginableList.create(teams, pagination);

        return Observable.just(result);
    }
}
