// Stand-in for PLDroidPlayer's PLOnCompletionListener: the end of the media is reached.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
