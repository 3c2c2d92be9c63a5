/*
 * Wraps one media period together with the renderers, track selector and sample streams that play
 * it, and converts between renderer time and period time through a stored offset. The constructor
 * creates the period from the source and clips it when an end position is set. prepare then reads
 * the period's track groups, selects tracks and applies them, which may move the start position.
 * selectTracks keeps a new result only when it differs from the last applied one, and
 * applyTrackSelection pushes it into the period, enabling the new selections and disabling the
 * previous ones. release disables the last selections and returns the period to its source.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

public final class MediaPeriodHolder {
    public static final String TAG = "MediaPeriodHolder";

    public final Renderer[] renderers;

    /**
     * Per-renderer flags, rebuilt on each applyTrackSelection call, that tell the period which
     * existing streams it may keep.
     */
    public final boolean[] mayRetainStreamFlags;
    
    public final MediaPeriod mediaPeriod;
    public final TrackSelector trackSelector;
    public final SampleStream[] sampleStreams;
    public final Object uid;
    /**
     * The selection last applied to the period, whose selections are the ones currently enabled;
     * null means none is applied.
     */
    public TrackSelectorResult lastTrackSelectorResult;

    public boolean prepared;
    public MediaPeriodInfo info;
    public TrackGroupArray trackGroups;
    public TrackSelectorResult trackSelectorResult;
    public MediaPeriodHolder next;
    public final MediaSource mediaSourceList;
    public boolean hasEnabledTracks;
    /**
     * Offset added to period time to get renderer time; see toRendererTime and toPeriodTime.
     */
    public long positionInPeriodUs;

    public MediaPeriodHolder(Renderer[] renderers, long rendererPositionOffsetUs, TrackSelector trackSelector,
                             MediaPeriodId id, MediaSource mediaSourceList, Object periodUid, MediaPeriodInfo info) {
        this.renderers = renderers;
        // Example: a renderer offset of 10,000,000 us and a start of 2,000,000 us give 8,000,000,
        // so period time 2,000,000 maps to renderer time 10,000,000.
        this.positionInPeriodUs = rendererPositionOffsetUs - info.startPositionUs;
        this.trackSelector = trackSelector;
        this.mediaSourceList = mediaSourceList;
        this.uid = Assertions.checkNotNull(periodUid);
        this.info = info;
        sampleStreams = new SampleStream[renderers.length];
        mayRetainStreamFlags = new boolean[renderers.length];
        MediaPeriod mediaPeriod1 = mediaSourceList.createPeriod(info.id, id);
        // Long.MIN_VALUE marks an end position that is not set.
        long endUs = info.endPositionUs;
        // A set end position requires the period to be clipped.
        this.mediaPeriod = endUs != Long.MIN_VALUE
                ? new ClippingMediaPeriod(mediaPeriod1, true, 0, endUs)
                : mediaPeriod1;
    }

    public long getStartPeriodDurationUs() {
        return info.durationUs;
    }

    public long getLoadingPeriodOffsetUs() {
        return positionInPeriodUs;
    }

    public long toPeriodTime(long rendererPositionUs) {
        return rendererPositionUs - getLoadingPeriodOffsetUs();
    }

    public long toRendererTime(long periodTimeUs) {
        return periodTimeUs + getLoadingPeriodOffsetUs();
    }

    /**
     * Before preparation only the start position is known. Afterwards, a buffered position of
     * Long.MIN_VALUE becomes the period duration when mayReadOnly is true and is otherwise passed
     * through unchanged.
     */
    public long getBufferedPositionUs(boolean mayReadOnly) {
        if (!prepared) {
            return info.startPositionUs;
        } else {
            long bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
            return bufferedPositionUs == Long.MIN_VALUE && mayReadOnly
                    ? info.durationUs
                    : bufferedPositionUs;
        }
    }

    /**
     * Returns 0 until prepared, and the period's own value afterwards.
     */
    public long getNextLoadPositionUs() {
        return !prepared ? 0 : mediaPeriod.getNextLoadPositionUs();
    }

    /**
     * A prepared holder with no enabled tracks counts as fully buffered; otherwise the period must
     * report Long.MIN_VALUE as its buffered position. Renderers of track type 5 never count as
     * enabled tracks.
     */
    public boolean isFullyBuffered() {
        return prepared && (!hasEnabledTracks || mediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE);
    }

    /**
     * Renderer time is converted to period time before it is handed to the period.
     */
    public void reevaluateBuffer(long rendererPositionUs) {
        long periodTimeUs = toPeriodTime(rendererPositionUs);
        mediaPeriod.reevaluateBuffer(periodTimeUs);
    }

    /**
     * Clearing the last result first disables its selections. A clipped period is unwrapped, so
     * the source releases the period it created rather than the wrapper.
     */
    public void release() {
        setLastTrackSelectorResult(null);
        try {
            if (info.endPositionUs != Long.MIN_VALUE) {
                mediaSourceList.releasePeriod(((ClippingMediaPeriod) mediaPeriod).mediaPeriod);
            } else {
                mediaSourceList.releasePeriod(mediaPeriod);
            }
        } catch (RuntimeException e) {
            // Failures while releasing are ignored.
        }
    }

    /**
     * Returns false and changes nothing when the new result is equivalent to the last applied one.
     * Otherwise it stores the result as pending and passes the playback speed to each non-null
     * selection. Nothing reaches the period until applyTrackSelection runs.
     */
    public boolean selectTracks(float playerPlaybackSpeed) throws ExoPlaybackException {
        TrackSelectorResult newTrackSelectorResult = trackSelector.selectTracks(renderers, trackGroups);
        if (newTrackSelectorResult.isEquivalent(lastTrackSelectorResult)) {
            return false;
        }
        trackSelectorResult = newTrackSelectorResult;
        for (ExoTrackSelection selection : trackSelectorResult.selections.getAll()) {
            if (selection != null) {
                selection.onPlaybackSpeed(playerPlaybackSpeed);
            }
        }
        return true;
    }

    public long applyTrackSelection(
            long positionUs, boolean forceRecreateStreams, boolean[] streamResetFlags) {
        // Streams of renderers whose selection is unchanged may be kept.
        for (int i = 0; i < trackSelectorResult.length; i++) {
            // Forcing recreation clears every flag, so all streams are rebuilt.
            mayRetainStreamFlags[i] = !forceRecreateStreams
                    && trackSelectorResult.isEquivalent(lastTrackSelectorResult, i);
        }

        // Undo the effect of previous call to this method.
        clearEmptyStreams(sampleStreams);
        // Switching the applied result here disables the old selections and enables the new ones
        // before the period sees them.
        setLastTrackSelectorResult(trackSelectorResult);

        // Set the new track selections and reset any disabled streams.
        TrackSelectionArray selections = trackSelectorResult.selections;
        // The period fills sampleStreams and streamResetFlags in place and returns the position it
        // will actually start from, which may differ from positionUs.
        long newPositionUs = mediaPeriod.selectTracks(selections.getAll(),
                mayRetainStreamFlags, sampleStreams, streamResetFlags, positionUs);
        // Enabled renderers of track type 5 get an empty stream. That is why their slots are
        // nulled before the period call and skipped when setting hasEnabledTracks.
        replaceEmptyStreams(sampleStreams);
        hasEnabledTracks = false;

        // Check the streams and note whether any real track is enabled.
        for (int i = 0; i < sampleStreams.length; i++) {
            if (sampleStreams[i] != null) {
                // Each non-null stream must belong to an enabled renderer, and each null stream to
                // a renderer with no selection; a breach throws.
                Assertions.checkState(trackSelectorResult.isRendererEnabled(i));
                if (renderers[i].getTrackType() != 5) {
                    hasEnabledTracks = true;
                }
            } else {
                Assertions.checkState(selections.get(i) == null);
            }
        }

        return newPositionUs;
    }

    public long applyTrackSelectionAt(long positionUs, boolean forceRecreateStreams) {
        // The reset flags are discarded by passing a fresh array sized to the renderer count.
        return applyTrackSelection(positionUs, forceRecreateStreams, new boolean[renderers.length]);
    }

    public void prepare(float playerPlaybackSpeed) throws ExoPlaybackException {
        // The flag is set before tracks are applied, because the buffering queries depend on it.
        prepared = true;
        trackGroups = mediaPeriod.getTrackGroups();
        selectTracks(playerPlaybackSpeed);
        long newStartPositionUs = applyTrackSelectionAt(info.startPositionUs, false);
        // If applying tracks moves the start, the offset shifts so renderer time stays the same.
        // For example, a start moving from 2,000,000 to 1,500,000 adds 500,000 to the offset, so
        // the new start still maps to the old renderer time.
        positionInPeriodUs += info.startPositionUs - newStartPositionUs;
        info = info.copyWithStartPositionUs(newStartPositionUs);
    }

    public void continueLoading(long rendererPositionUs) {
        if (prepared) {
            mediaPeriod.continueLoading(toPeriodTime(rendererPositionUs));
        }
    }

    /**
     * Null clears the applied result after disabling its selections; a non-null value is applied
     * by enabling its selections.
     */
    public final void setLastTrackSelectorResult(TrackSelectorResult newTrackSelectorResult) {
        if (lastTrackSelectorResult != null) {
            disableRenderers(lastTrackSelectorResult);
        }
        lastTrackSelectorResult = newTrackSelectorResult;
        if (lastTrackSelectorResult != null) {
            enableRenderers(lastTrackSelectorResult);
        }
    }

    /**
     * Only selections of enabled renderers are touched, and null slots are skipped.
     */
    public final void disableRenderers(TrackSelectorResult trackSelectorResult) {
        for (int i = 0; i < trackSelectorResult.length; i++) {
            boolean rendererEnabled = trackSelectorResult.isRendererEnabled(i);
            ExoTrackSelection trackSelection = trackSelectorResult.selections.get(i);
            if (rendererEnabled && trackSelection != null) {
                trackSelection.disable();
            }
        }
    }

    /**
     * Mirrors disableRenderers, calling enable on the same set of selections.
     */
    public final void enableRenderers(TrackSelectorResult trackSelectorResult) {
        for (int i = 0; i < trackSelectorResult.length; i++) {
            boolean rendererEnabled = trackSelectorResult.isRendererEnabled(i);
            ExoTrackSelection trackSelection = trackSelectorResult.selections.get(i);
            if (rendererEnabled && trackSelection != null) {
                trackSelection.enable();
            }
        }
    }

    public final void replaceEmptyStreams(SampleStream[] renderStreams) {
        for (int i = 0; i < renderers.length; i++) {
            if (renderers[i].getTrackType() == 5
                    && trackSelectorResult.isRendererEnabled(i)) {
                renderStreams[i] = new EmptySampleStream();
            }
        }
    }

    /**
     * Only slots of track type 5 are cleared; other streams stay for the period to keep or
     * replace.
     */
    public final void clearEmptyStreams(SampleStream[] streams) {
        for (int i = 0; i < renderers.length; i++) {
            if (renderers[i].getTrackType() == 5) {
                streams[i] = null;
            }
        }
    }
}
