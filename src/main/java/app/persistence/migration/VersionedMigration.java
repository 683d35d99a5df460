/*
 * Holds the schema version number for one migration step of the schema manager.
 */
package app.persistence.migration;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class VersionedMigration implements SchemaManager.Migration {

    public final int version;

    public VersionedMigration(int version) {
        this.version = version;
    }
}
