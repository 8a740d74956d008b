#!/usr/bin/env bash
# Build step, run by pom.xml: unpacks the AARs in target/aars, puts their classes in target/classes,
# and makes R and the resource apk with Debian's aapt. $1 is Jetifier's class path.
set -euo pipefail
t=target; rm -rf $t/aar $t/assets $t/generated-sources/r
mkdir -p $t/aar $t/assets $t/classes $t/generated-sources/r
res=(); pkgs=()
for a in $t/aars/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar/$n
  # The refresh kernel is compiled against android.support: Jetifier moves it to androidx.
  case $n in refresh-layout-kernel*) java -cp "$1" build/Jetify.java "$a" $t/aar/$n.aar; a=$t/aar/$n.aar;; esac
  unzip -qo "$a" -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $d/classes; done
  mkdir -p $d/classes; cp -r $d/classes/. $t/classes/
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  # Only packages whose classes use their own R get one.
  if grep -rqF "${p//.//}/R\$" $d/classes; then pkgs+=("$p"); fi
  if [ -d $d/res ]; then res+=(-S $d/res); fi
  if [ -d $d/assets ]; then cp -r $d/assets/. $t/assets/; fi
done
# aapt1 reads no aapt2-isms: <id name=>, format on android: attrs, forward "@id/ references.
find $t/aar -path '*/res/*' -name '*.xml' -print0 | xargs -0 perl -pi -e \
  's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/"\@id\//"\@+id\//g'
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A $t/assets \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
