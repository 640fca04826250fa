/*
 * Builds a list of eight radio stations once, during class initialization. Each station has a
 * display name and a stream URL on the same host and port.
 */
package binding;

import kotlin.collections.ArraysKt;

import java.util.List;

public abstract class RadioStations {

    /**
     * Raw List of RadioStation elements, in the order of the array built below.
     */
    public static final List stations;

    static {
        RadioStation[] stationArr = new RadioStation[8];

        RadioStation station1 = new RadioStation();
        station1.name = "Главная станция";
        station1.url = "https://radio.station.example:8135/main";
        stationArr[0] = station1;

        RadioStation station2 = new RadioStation();
        station2.name = "Музыка";
        station2.url = "https://radio.station.example:8135/music";
        stationArr[1] = station2;

        RadioStation station3 = new RadioStation();
        station3.name = "Аполлоновка";
        station3.url = "https://radio.station.example:8135/apollonovka";
        stationArr[2] = station3;

        RadioStation station4 = new RadioStation();
        station4.name = "Исилькуль";
        station4.url = "https://radio.station.example:8135/isilkul";
        stationArr[3] = station4;

        RadioStation station5 = new RadioStation();
        station5.name = "Миролюбовка";
        station5.url = "https://radio.station.example:8135/mirolubowka";
        stationArr[4] = station5;

        RadioStation station6 = new RadioStation();
        station6.name = "Омск";
        station6.url = "https://radio.station.example:8135/city64";
        stationArr[5] = station6;

        RadioStation station7 = new RadioStation();
        station7.name = "Пучково";
        station7.url = "https://radio.station.example:8135/puchkovo";
        stationArr[6] = station7;

        RadioStation station8 = new RadioStation();
        station8.name = "Солнцевка";
        station8.url = "https://radio.station.example:8135/solncevka";
        stationArr[7] = station8;

        // The list keeps the array order, so position 0 is the first station above. Any index used
        // against it must lie in the range 0 to 7.
        stations = ArraysKt.asList(stationArr);
    }
}
