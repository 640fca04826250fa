/*
 * Turns media-session play, pause and stop commands into changes on a shared AudioPlayerService:
 * its player, session, receiver, focus flag and published state. Play, when the player is idle,
 * builds a stream source for the queue entry at the current index, gets audio focus if it is not
 * already held, then activates the session, registers the receiver and starts the player. Pause
 * and stop undo that; stop also gives up focus and deactivates the session. The receiver is
 * registered only where play starts the player, and unregistered only when the player was playing.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.support.v4.media.session.PlaybackStateCompat;

import binding.RadioStation;

import com.fendelin.omsk_blagovest.Service.AudioPlayerService;

import extractor.ExtractorSet;

import media.MediaEntry;

import policy.LoadPolicy;

import progressive.ExtractorFactory;

import source.StreamSource;

import upstream.SourceFactory;

/**
 * Callback методов медиа-сессии
 */
public final class MediaSessionCallback extends android.support.v4.media.session.k_2 {

    /**
     * All three callbacks read and change this service's fields; this class keeps no state of its
     * own.
     */
    public final AudioPlayerService service;

    /**
     * @param service service
     */
    public MediaSessionCallback(AudioPlayerService service) {

        this.service = service;
    }

    /**
     * Pause
     */
    @Override
    public final void onPause() {

        // Pause stops the player rather than pausing it, so the next play finds it idle and builds
        // the media source again.
        if (service.player.isPlaying()) {

            service.player.stop();

            AudioPlayerService.setPlaying(service, false);

            service.unregisterReceiver(service.receiver);
        }

        // The paused state and the notification are updated even when nothing was playing.
        AudioPlayerService.setPlaybackState(service, PlaybackStateCompat.STATE_PAUSED);

        service.updateNotification(((Number) service.playback_state.getValue()).intValue());
    }

    /**
     * Play
     */
    @Override
    public final void onPlay() {

        // A play while already playing skips all setup and only republishes the playing state and
        // metadata.
        if (!service.player.isPlaying()) {

            Context applicationContext = service.getApplicationContext();

            // Starting the service by intent lets it keep running as a started service, not only
            // while bound.
            service.startService(new Intent(applicationContext, AudioPlayerService.class));

            /**
             * Создать объект медиа для плеера из конфигурационных данных
             */
            service.media_item = MediaEntry.fromUrl(
                    ((RadioStation) service.queue.get(((Number) service.currentIndex.getValue()).intValue())).url
            );

            /**
             * Фабрика источника данных
             */
            SourceFactory source_factory = AudioPlayerService.sourceFactory();

            ExtractorSet extractors = new ExtractorSet();

            ExtractorFactory extractor_factory = new ExtractorFactory(2, extractors);

            LoadPolicy load_policy = new LoadPolicy(17);

            /**
             * media_source
             */
            StreamSource media_source = new StreamSource(
                    service.media_item,
                    source_factory,
                    extractor_factory,
                    load_policy,
                    1048576
            );

            /**
             * Подготовить плеер
             */
            service.player.setMediaSource(media_source);

            // Focus is requested only when not already held; the flag is set before asking and
            // cleared again on refusal, so the next play asks once more.
            if (!((Boolean) service.hasAudioFocus.getValue())) {

                service.hasAudioFocus.setValue(true);

                /**
                 * Аудиофокус
                 */
                int audio_focus_request_result;

                // API 26 and above reuse the service's prepared focus request; older versions pass
                // a new listener on each request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    audio_focus_request_result = service.audioManager.requestAudioFocus(service.focusRequest);
                } else {

                    audio_focus_request_result = service.audioManager.requestAudioFocus(
                            new AudioFocusListener(3, service),
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN
                    );
                }

                if (audio_focus_request_result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                    service.hasAudioFocus.setValue(false);

                    // Returning here leaves the new source set but skips activation, so the state
                    // is never set to STATE_PLAYING.
                    return;
                }
            }

            // The session is activated and the receiver registered before prepare, and only once
            // focus is held.
            service.mediaSession.setActive(true);

            service.registerReceiver(service.receiver, service.receiver_filter);

            service.player.setVolume(1.0f);

            service.player.prepare();

            service.player.checkState();

            service.player.setPlayWhenReady(1, true);
        }

        // Reached both after a fresh start and when playback was already running, but never after
        // focus was refused.
        AudioPlayerService.setPlaybackState(service, PlaybackStateCompat.STATE_PLAYING);

        service.updateMediaMetadata();

        AudioPlayerService.setPlaying(service, true);
    }

    /**
     * Stop
     */
    @Override
    public final void onStop() {

        // The receiver is unregistered only when the player was playing, matching its registration
        // in onPlay.
        if (service.player.isPlaying()) {

            service.player.stop();

            service.unregisterReceiver(service.receiver);
        }

        // Focus is abandoned only while the flag says it is held, so repeated stops do not release
        // it twice.
        if ((Boolean) service.hasAudioFocus.getValue()) {

            service.abandonAudioFocus();
        }

        service.mediaSession.setActive(false);

        // The stopped state and notification are published whether or not the player was running.
        AudioPlayerService.setPlaybackState(service, PlaybackStateCompat.STATE_STOPPED);

        service.updateNotification(((Number) service.playback_state.getValue()).intValue());

        AudioPlayerService.setPlaying(service, false);
    }
}
