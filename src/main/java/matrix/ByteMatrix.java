/*
 * Fixed-size grid of bytes stored row by row and indexed as (x, y): x is the column, below width,
 * and y is the row, below height. An index out of range throws from the array access.
 */
package matrix;

public final class ByteMatrix {
    public final byte[][] data;
    public final int width;
    public final int height;

    public ByteMatrix(int xDim, int yDim) {
        data = new byte[yDim][xDim];
        this.width = xDim;
        this.height = yDim;
    }


    public byte get(int x, int y) {
        return data[y][x];
    }

    
    public void set(int x, int y, int value) {
        // The int is narrowed to a byte, so 257 is stored as 1 and 255 as -1.
        data[y][x] = (byte) value;
    }

    public void setFlag(int x, int y, boolean value) {
        data[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; ++y) {
            byte[] bytesY = data[y];
            for (int x = 0; x < width; ++x) {
                // Each cell prints as two characters: 0 and 1 are shown and any other value is
                // blank, so a 2 by 1 grid holding 1 and 5 prints " 1  " and then a newline.
                switch (bytesY[x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
