/*
 * Pairs a body InputStream with its pb.u_2 response, so one close through AutoCloseable, such as
 * try-with-resources, releases both.
 */
package app.catalog3;

import java.io.IOException;
import java.io.InputStream;

public final class OpenStream implements AutoCloseable {
   public final pb.u_2 response;
   public final InputStream stream;

   public OpenStream(InputStream stream, pb.u_2 response) {
      this.stream = stream;
      this.response = response;
   }

   @Override
   public final void close() throws IOException {
      this.stream.close();
      this.response.close();
   }
}
