/*
 * Implements the MessageStream calls on top of two parts that subclasses supply: a MessageSink for
 * outgoing payloads and a sync-state object for readiness, flow-control requests and peer linking.
 * Writes and flushes go to the sink and are skipped once the sink reports it is closed. Requests
 * run while holding the state's lock.
 */
package app.transport;

import app.DonateClickHandler;

import com.android.billingclient.api.b0_2;

import compression.Compressor;

import java.io.InputStream;

import search.SearchResultClickListener;

import state.ViewModelLazyInitializer;

import streaming.BufferEntry;
import streaming.Link;
import streaming.LuckyObserver;
import streaming.MessageSink;
import streaming.MessageStream;
import streaming.RequestRunnable;
import streaming.StreamCloser;

import tracing.Tracer;

import util.QuotationObserver;

public abstract class AbstractMessageStream implements MessageStream {

  public static final DonateClickHandler defaultConfig = new DonateClickHandler(0);

  public static final SearchResultClickListener defaultLimiter = new SearchResultClickListener(1);

  public static final b0_2 conditionFalse = new b0_2("CONDITION_FALSE", 6);

  public AbstractMessageStream(int i) {}

  public abstract MessageSink getSink();

  public abstract ViewModelLazyInitializer getSyncState();

  @Override
  public void setCompressor(Compressor compressor) {
    MessageSink sink = getSink();
    QuotationObserver.checkNotNull(compressor, "compressor");
    sink.setCompressor(compressor);
  }

  @Override
  public boolean isReady() {
    return getSyncState().isReady();
  }

  @Override
  public void request(int messagesAvailable) {
    ViewModelLazyInitializer syncState = getSyncState();
    // Forces a null check, so a null state fails here with a NullPointerException before anything
    // is marked or locked.
    syncState.getClass();
    Tracer.mark();
    RequestRunnable task = new RequestRunnable(syncState, messagesAvailable);
    // The request runs on the calling thread while it holds syncState.lock, so it is serialized
    // with other code that locks the same object.
    synchronized (syncState.lock) {
      task.run();
    }
  }

  @Override
  public void flush() {
    if (!getSink().isClosed()) {
      getSink().flush();
    }
  }

  @Override
  public void writeMessage(InputStream message) {
    QuotationObserver.checkNotNull(message, "message");
    try {
      if (!getSink().isClosed()) {
        getSink().writePayload(message);
      }
    } finally {
      // The message is closed even when the sink was already closed and nothing was written, or
      // when writing throws, so the caller hands over ownership of the stream.
      StreamCloser.closeQuietly(message);
    }
  }

  @Override
  public void linkPeers() {
    LuckyObserver buffer = getSyncState();

    // Links the state and its peer to each other.
    Link link = buffer.peer;
    link.owner = buffer;
    buffer.boundPeer = link;
  }

  public abstract boolean hasBuffer(BufferEntry syncState);

  public abstract void enqueueBuffer(BufferEntry syncState);
}
