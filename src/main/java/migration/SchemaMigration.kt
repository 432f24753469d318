package migration

/** A database schema migration. */
typealias SchemaMigration = androidx.room.migration.Migration
