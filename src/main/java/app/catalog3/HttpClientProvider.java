/*
 * createClient builds a new pb.r_2 on every call from a pb.q_2 builder. The builder gets an e7.m_2
 * dispatcher, an OkHttp ConnectionPool and several durations and flags. createClient neither reads
 * nor writes the static client and lock fields.
 */
package app.catalog3;

import okhttp3.ConnectionPool;

import java.util.concurrent.TimeUnit;

public abstract class HttpClientProvider {
   public static volatile pb.r_2 client;
   public static final Object lock = new Object();

   public static pb.r_2 createClient() {
      e7.m_2 dispatcher = new e7.m_2();
      synchronized(dispatcher) {
      }

      dispatcher.k();
      synchronized(dispatcher) {
         dispatcher.L = 6;
      }

      dispatcher.k();
      pb.q_2 builder = new pb.q_2();
      builder.a = dispatcher;
      TimeUnit minutes = TimeUnit.MINUTES;
      // The pool keeps up to 8 idle connections, each for at most 5 minutes.
      builder.b = new ConnectionPool(8, 5L, minutes);
      TimeUnit seconds = TimeUnit.SECONDS;
      builder.a(30L, seconds);
      builder.b(45L, seconds);
      builder.u = qb.b_2.b(30L, seconds);
      builder.r = qb.b_2.b(12L, minutes);
      builder.h = true;
      builder.i = true;
      builder.f = true;
      return new pb.r_2(builder);
   }
}
