/*
 * Merges the audio tracks of a fixture MP4 into one output file and reads the result back with
 * MovieCreator. The first test checks that the output holds a single sound track with as many
 * samples as all input sound tracks together. The second checks that an existing output file is
 * left untouched.
 */
package media.audiomerge;

import static org.junit.Assert.assertEquals;

import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioMergerTest {
    /**
     * A path relative to the working directory, read both by the merger and by the test to count
     * input samples.
     */
    static final String INPUT = "src/test/resources/media/two_audio_tracks.mp4";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesTheAudioTracksBackToBack() throws Exception {
        String out = new File(tmp.getRoot(), "ring.mp4").getPath();
        AudioMerger.mergeAudioTracks(INPUT, out);

        Movie merged = MovieCreator.build(out);
        assertEquals(1, merged.getTracks().size());
        Track track = merged.getTracks().get(0);
        // "soun" is the MP4 handler type for audio tracks.
        assertEquals("soun", track.getHandler());
        int inputAudioSamples = 0;
        for (Track t : MovieCreator.build(INPUT).getTracks()) {
            // Only sound tracks count, so any non-audio track in the fixture does not change the
            // expected total.
            if (t.getHandler().equals("soun")) inputAudioSamples += t.getSamples().size();
        }
        assertEquals(inputAudioSamples, track.getSamples().size());
    }

    @Test
    public void leavesAnExistingOutputAlone() throws Exception {
        File out = tmp.newFile("ring.mp4");
        Files.write(out.toPath(), new byte[]{1, 2, 3});
        AudioMerger.mergeAudioTracks(INPUT, out.getPath());
        // Still 3 bytes after the call, so the merger wrote nothing over the existing file.
        assertEquals(3, out.length());
    }
}
