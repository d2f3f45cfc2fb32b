#!/bin/bash
# Puts each AAR's classes on the class path (target/classes) and runs Debian's aapt over the app's and the
# libraries' resources, writing the R classes and the resource APK that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=${1:-target}
mkdir -p $T/classes $T/aar-classes $T/aar-res $T/generated-sources/r
res=(-S src/main/res)
pkgs=()
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar)
  d=$T/aar/$n
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ] && [ ! -f "$T/aar-res/$n.unpacked" ]; then
    unzip -qo "$d/classes.jar" -d $T/aar-classes; rm -rf $T/aar-classes/META-INF
    touch "$T/aar-res/$n.unpacked"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ ! -d "$T/aar-res/$n" ]; then
      cp -r "$d/res" "$T/aar-res/$n"
      # aapt 1 reads neither <id name=.../> nor formats on android: attrs, nor @id/ references before a definition.
      find "$T/aar-res/$n" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
      find "$T/aar-res/$n" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    res+=(-S "$T/aar-res/$n")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
cp -r $T/aar-classes/. $T/classes/
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml "${res[@]}" --auto-add-overlay \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F $T/app.ap_
