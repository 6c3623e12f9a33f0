/*
 * Pulls every audio track out of an MP4 file and writes them, joined end to end into one track, as
 * a new MP4. A non-empty output that already exists is reused instead of rebuilt. Every failure is
 * swallowed, so callers must inspect the output file to learn whether the merge worked.
 */
package media.audiomerge;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.FileUtils;

/**
 * 音频合并
 * 把源文件中的所有音轨拼接为一条并写入目标文件，目标文件已存在且非空时直接返回
 */
public class AudioMerger {

    public static void mergeAudioTracks(String in, String outAudio) {
        try {
            // The check looks only at the output, so a non-empty file counts as done even if it
            // came from a different input.
            if (FileUtils.isFileExists(outAudio) && FileUtils.getFileLength(outAudio) > 0) return;
            Movie m = MovieCreator.build(in);
            List<Track> audioTrack = new ArrayList<>();

            // Save all audio tracks in one list;
            for (Track t : m.getTracks()) {
                // The MP4 handler type soun marks sound tracks, so video and other tracks are
                // skipped.
                if (t.getHandler().equals("soun")) {
                    audioTrack.add(t);
                }
            }

            Movie result = new Movie();

            // With no audio tracks the movie stays empty, and a container with no tracks is still
            // written.
            if (audioTrack.size() > 0) {
                // AppendTrack plays the tracks in sequence: two 10-second tracks become one
                // 20-second track.
                result.addTrack(new AppendTrack(audioTrack.toArray(new Track[audioTrack.size()])));
            }

            // build audio.
            Container out = new DefaultMp4Builder().build(result);


            // Creates any missing parent directories so the stream can be opened.
            FileUtils.createOrExistsFile(outAudio);
            try (FileOutputStream fos = new FileOutputStream(outAudio)) {
                out.writeContainer(fos.getChannel());
            } catch (Exception e) {
                e.printStackTrace();
                // A part-written file would count as merged on the next call.
                FileUtils.delete(outAudio);
            }

        } catch (Exception ex) {
            // 解析或合并失败时静默忽略
        }
    }
}
