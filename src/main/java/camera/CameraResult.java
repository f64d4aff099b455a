/*
 * Three int getters. DefaultResult returns 1 from every one of them.
 */
package camera;

public interface CameraResult {

    int getOrder();

    int getScore();

    int getCount();

    final class DefaultResult implements CameraResult {
        @Override
        public int getOrder() {
            return 1;
        }

        @Override
        public int getScore() {
            return 1;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
