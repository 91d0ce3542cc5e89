package unnamed;

import java.util.Arrays;

/**
 * Внутренняя таблица декодирования символов-цифр (0-9, A-Z, a-z) в их значения.
 *
 * <p>Используется таблица с полным 7-битным мапингом ASCII кодов (0-127).
 */
public final class HexDecodeTable {

    /**
     * Таблица декодирования символов-цифр.
     * Индекс в массиве - это ASCII код символа (0-127).
     * Значение - это цифра (0-35) или -1 для невалидных символов.
     */
    public static final byte[] HEX_VALUES;

    static {
        // Создаем таблицу размером 128 (все возможные 7-битные ASCII коды)
        byte[] values = new byte[128];
        // Every code not filled in below stays -1.
        Arrays.fill(values, (byte) -1);

        // Заполняем цифры 0-9 (ASCII коды 0x30-0x39)
        for (int i = 0; i < 10; i++) {
            values[i + '0'] = (byte) i;
        }

        // Заполняем буквы A-Z для заглавных (ASCII коды 0x41-0x5A)
        for (int i = 0; i < 26; i++) {
            // Upper- and lower-case letters map to the same values, so 'B' and 'b' are both 11.
            values[i + 'A'] = (byte) (10 + i);
        }

        // Заполняем буквы a-z для строчных (ASCII коды 0x61-0x7A)
        for (int i = 0; i < 26; i++) {
            values[i + 'a'] = (byte) (10 + i);
        }

        HEX_VALUES = values;
    }
}
