/*
 * Binds voice message data to Room delete and update statements on the VoiceMessage table, with
 * kind picking one of three forms. Kind 0 deletes by id and kind 1 rewrites every column; both
 * receive a VoiceMessage and go through bindEntity. Any other kind receives a VoiceMessageUpload
 * and sets only id, url and uploaded, leaving file name, downloaded and length as they were. Both
 * update forms use OR ABORT, so a constraint conflict aborts the statement.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallenia.safepath.family.core.data.model.VoiceMessage;
import com.dallenia.safepath.family.core.data.model.VoiceMessageUpload;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class VoiceMessageMutationAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes by id, 1 updates the whole row, any other value applies an upload result
    public final int kind;

    public VoiceMessageMutationAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        NullChecks.checkNotNullParameter(database, "database");
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: {
                return "DELETE FROM `VoiceMessage` WHERE `id` = ?";
            }
            case 1: {
                return "UPDATE OR ABORT `VoiceMessage` SET `fileName` = ?,`url` = ?,`uploaded` = ?,`downloaded` = ?,`length` = ?,`id` = ? WHERE `id` = ?";
            }
        }
        // Placeholder 1 sets id and placeholder 4 finds the row. Both come from the same getId, so
        // the key stays the same.
        return "UPDATE OR ABORT `VoiceMessage` SET `id` = ?,`url` = ?,`uploaded` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement hVar, Object object) {
        switch (this.kind) {
            case 0: {
                this.bindEntity(hVar, (VoiceMessage)object);
                return;
            }
            case 1: {
                this.bindEntity(hVar, (VoiceMessage)object);
                return;
            }
            default: {
                // This branch casts to VoiceMessageUpload, so passing a full VoiceMessage with
                // this kind throws ClassCastException.
                VoiceMessageUpload voiceMessageUpload = (VoiceMessageUpload)object;
                hVar.bindLong(1, voiceMessageUpload.getId());
                if (voiceMessageUpload.getUrl() == null) {
                    hVar.bindNull(2);
                } else {
                    hVar.bindString(2, voiceMessageUpload.getUrl());
                }
                // uploaded is stored as 1 or 0.
                hVar.bindLong(3, voiceMessageUpload.getUploaded() ? 1L : 0L);
                hVar.bindLong(4, voiceMessageUpload.getId());
                return;
            }
        }
    }

    /**
     * The default branch serves kind 1 and fills seven placeholders in the column order of the
     * UPDATE. The id goes to both 6 and 7, so the row keeps its key.
     */
    public final void bindEntity(SupportSQLiteStatement hVar, VoiceMessage object) {
        switch (this.kind) {
            default: {
                if (object.getFileName() == null) {
                    hVar.bindNull(1);
                } else {
                    hVar.bindString(1, object.getFileName());
                }
                if (object.getUrl() == null) {
                    hVar.bindNull(2);
                } else {
                    hVar.bindString(2, object.getUrl());
                }
                hVar.bindLong(3, object.getUploaded() ? 1L : 0L);
                hVar.bindLong(4, object.getDownloaded() ? 1L : 0L);
                hVar.bindLong(5, object.getLength());
                hVar.bindLong(6, object.getId());
                hVar.bindLong(7, object.getId());
                return;
            }
            // Kind 0 binds only placeholder 1, the id in the DELETE's WHERE clause.
            case 0: {
                hVar.bindLong(1, object.getId());
            }
        }
    }
}
